/*
 * Reads and writes booleans and strings in one private preferences file named qkd_sp, opened
 * through ContextUtil's context on each call.
 */
package com.selvirel.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public class SpUtil {

    private static SharedPreferences sp() {
        return ContextUtil.getContext().getSharedPreferences("qkd_sp", Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        // apply writes to disk in the background, but later reads in the same process see the new
        // value at once.
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean get(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static String get(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
