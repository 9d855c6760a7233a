package com.selvirel.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to px.
     */
    public static int a(float dp) {
        return (int) (dp * ContextUtil.a().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in px.
     */
    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
