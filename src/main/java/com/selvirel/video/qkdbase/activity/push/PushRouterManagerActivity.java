/*
 * An Activity subclass that adds nothing to Activity.
 */
package com.selvirel.video.qkdbase.activity.push;

import android.app.Activity;

public class PushRouterManagerActivity extends Activity {
}
