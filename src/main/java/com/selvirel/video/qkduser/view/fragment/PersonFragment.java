/*
 * Declares a fragment that adds nothing to the platform Fragment.
 */
package com.selvirel.video.qkduser.view.fragment;

import android.app.Fragment;

public class PersonFragment extends Fragment {
}
