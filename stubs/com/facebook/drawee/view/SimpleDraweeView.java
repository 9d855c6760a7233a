/*
 * Stand-in for Fresco's SimpleDraweeView (not served with its dependencies here): an ImageView
 * that keeps the image's Uri; nothing is downloaded or decoded.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {

    private Uri mUri;

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uriString) {
        mUri = uriString == null ? null : Uri.parse(uriString);
    }
}
