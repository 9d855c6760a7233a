package com.selvirel.video.qkdbase.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selvirel.sdk.user.model.BaseResponse;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.SpUtil;
import com.selvirel.video.qkdbase.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests to the app's server, run one after another off the main thread; each answer comes
 * back on the main thread. The server's address is the string resource app_server unless another
 * is stored under KEY_SERVER.
 */
public class HttpUtil {

    public static final String KEY_SERVER = "key_server";

    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final Gson sGson = new Gson();

    public interface Callback<T> {
        void onResult(boolean success, int code, String msg, T response);
    }

    /**
     * Asks for path; an answer that can't be had or read fails with code -1.
     */
    public static <T extends BaseResponse<?>> void request(String path, Class<T> type, Callback<T> callback) {
        sExecutor.execute(() -> {
            T response = null;
            try {
                response = sGson.fromJson(get(path), type);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            T answer = response;
            sMainHandler.post(() -> {
                if (answer == null) {
                    callback.onResult(false, -1, "网络异常，请稍后重试", null);
                } else {
                    callback.onResult(answer.getCode() == 0, answer.getCode(), answer.getMessage(), answer);
                }
            });
        });
    }

    private static String get(String path) throws IOException {
        String server = SpUtil.get(KEY_SERVER, ContextUtil.getContext().getString(R.string.app_server));
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
