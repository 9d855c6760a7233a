/*
 * Hands a url to a Fresco drawee view, skipping a null view or an empty url.
 */
package com.selvirel.util;

import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class LoadImageUtil {

    public static void loadImage(SimpleDraweeView view, String url) {
        if (view != null && !TextUtils.isEmpty(url)) {
            view.setImageURI(url);
        }
    }
}
