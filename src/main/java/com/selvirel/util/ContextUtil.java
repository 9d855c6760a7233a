package com.selvirel.util;

import android.content.Context;

public class ContextUtil {

    private static Context sContext;

    /**
     * The application context.
     */
    public static Context a() {
        return sContext;
    }

    public static void a(Context context) {
        sContext = context.getApplicationContext();
    }
}
