/*
 * Converts dp to px and reads the screen size from display metrics; dp2px uses ContextUtil's
 * context, the others the one passed in.
 */
package com.selvirel.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to px.
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (int) (dp * ContextUtil.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in px.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
