/*
 * Holds one start scene string, which is empty until MainActivity sets it from its launch Intent.
 */
package com.selvirel.video.qkdbase.util.apm;

/**
 * Keeps the scene the app was started in.
 */
public class AppApmManager {

    private static final AppApmManager sInstance = new AppApmManager();

    private String mScene = "";

    public static AppApmManager getInstance() {
        return sInstance;
    }

    public void setScene(String scene) {
        mScene = scene;
    }

    public String getScene() {
        return mScene;
    }
}
