/*
 * Declares an activity that adds nothing to the platform Activity.
 */
package com.selvirel.video.qkduser.view.activity;

import android.app.Activity;

public class BindAccountActivity extends Activity {
}
