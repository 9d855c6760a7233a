package com.norvarel.bridge.base.model;

public class ApiRequest {

    /**
     * How a web page is opened.
     */
    public static class WebViewOptions {
        public boolean translucentStatusBarEnable;
        public String url;
        public int engine;
    }
}
