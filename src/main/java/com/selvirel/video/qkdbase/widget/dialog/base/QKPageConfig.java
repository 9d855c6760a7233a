package com.selvirel.video.qkdbase.widget.dialog.base;

public class QKPageConfig {

    /**
     * The page a dialog is asked to show on.
     */
    public static class TargetView {
    }
}
