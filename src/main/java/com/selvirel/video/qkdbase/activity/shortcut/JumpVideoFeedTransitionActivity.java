/*
 * An Activity subclass that adds nothing to Activity.
 */
package com.selvirel.video.qkdbase.activity.shortcut;

import android.app.Activity;

public class JumpVideoFeedTransitionActivity extends Activity {
}
