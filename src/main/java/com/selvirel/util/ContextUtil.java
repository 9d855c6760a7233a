/*
 * Holds one application context for static helpers; getContext returns null until setContext has
 * run.
 */
package com.selvirel.util;

import android.content.Context;

public class ContextUtil {

    private static Context sContext;

    /**
     * The application context.
     */
    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }
}
