package com.selvirel.video.qkdbase.widget.dialog.base;

import android.content.Context;

/**
 * What a dialog tells the page that shows it: how to build it, whether it may show on a page and
 * how it ranks among other dialogs.
 */
public interface DialogConstraintImp {
    DialogConstraintImp buildReal(Context context);

    boolean checkCanShow(QKPageConfig.TargetView targetView);

    int getPriority();
}
