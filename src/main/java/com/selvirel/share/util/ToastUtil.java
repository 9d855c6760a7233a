/*
 * Shows short toasts from a given context, or from the app context that ContextUtil holds.
 */
package com.selvirel.share.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.selvirel.util.ContextUtil;

public class ToastUtil {

    /**
     * Uses ContextUtil's context, which is null until ContextUtil.setContext has run.
     */
    public static void show(String msg) {
        show(ContextUtil.getContext(), msg);
    }

    /**
     * Shows a short toast; an empty text shows none.
     */
    public static void show(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
