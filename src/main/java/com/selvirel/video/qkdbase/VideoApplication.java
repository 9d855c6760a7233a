/*
 * Gives ContextUtil the app context at startup, so static helpers like SpUtil can use it.
 */
package com.selvirel.video.qkdbase;

import android.app.Application;

import com.selvirel.util.ContextUtil;

public class VideoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtil.setContext(this);
    }
}
