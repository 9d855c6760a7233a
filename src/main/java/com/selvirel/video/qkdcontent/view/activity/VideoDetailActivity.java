/*
 * Declares an activity that adds nothing to the platform Activity.
 */
package com.selvirel.video.qkdcontent.view.activity;

import android.app.Activity;

public class VideoDetailActivity extends Activity {
}
