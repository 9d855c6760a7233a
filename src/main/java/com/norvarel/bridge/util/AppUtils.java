package com.norvarel.bridge.util;

import android.content.Context;

import com.norvarel.bridge.base.model.ApiRequest;
import com.norvarel.framework.router.Router;

public class AppUtils {

    /**
     * Opens the web page with the options' url.
     */
    public static void openWebView(Context context, ApiRequest.WebViewOptions options) {
        Router.build("qkan://app/web_activity").with("url", options.url).go(context);
    }
}
