/*
 * Stand-in for the SLog logging library (not served here): writes to android.util.Log.
 */
package com.weiqi.slog;

import android.util.Log;

public class SLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
