package com.selvirel.video.qkdbase.widget.dialog.base;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog implements DialogConstraintImp {

    private final Context mBaseContext;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mBaseContext = context;
    }

    /**
     * The context the dialog was made with: the page that shows it.
     */
    public Context getBaseContext() {
        return mBaseContext;
    }
}
