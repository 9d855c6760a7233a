/*
 * Declares a fragment that adds nothing to the platform Fragment.
 */
package com.selvirel.video.qkdcontent.view.fragment;

import android.app.Fragment;

public class SmallVideoFragment extends Fragment {
}
