package com.norvarel.framework.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens pages by uri, from the route map that the module route tables fill.
 */
public class Router {

    private static final Map<String, Class<?>> sRoutes = new HashMap<>();

    static {
        new Module_qkdbaseRouteTable().handle(sRoutes);
        new Module_qkdcontentRouteTable().handle(sRoutes);
        new Module_qkduserRouteTable().handle(sRoutes);
    }

    public static Class<?> find(String uri) {
        return sRoutes.get(uri);
    }

    public static Request build(String uri) {
        return new Request(uri);
    }

    public static class Request {
        private final String mUri;
        private final Map<String, String> mExtras = new HashMap<>();

        private Request(String uri) {
            mUri = uri;
        }

        public Request with(String key, String value) {
            mExtras.put(key, value);
            return this;
        }

        /**
         * Starts the Activity of the uri, with the uri as the Intent's data; a route that is
         * unknown or no Activity starts nothing.
         */
        public void go(Context context) {
            Class<?> page = find(mUri);
            if (page == null || !Activity.class.isAssignableFrom(page)) return;
            Intent intent = new Intent(context, page).setData(Uri.parse(mUri));
            for (Map.Entry<String, String> extra : mExtras.entrySet()) {
                intent.putExtra(extra.getKey(), extra.getValue());
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
