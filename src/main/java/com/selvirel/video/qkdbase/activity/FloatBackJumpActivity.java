/*
 * An Activity subclass that adds nothing to Activity.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

public class FloatBackJumpActivity extends Activity {
}
