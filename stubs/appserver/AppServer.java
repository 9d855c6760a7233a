/*
 * Stand-in for the app's server (it can't be had here): a small HTTP server on a loopback port
 * that keeps the coin tasks in memory and answers from their state. Its starting data is
 * server-data.json beside it. Every answer is {"code":0,"message":"","data":{...}}, or an error
 * code with its message.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppServer {

    /**
     * The task, or its coin, was done already.
     */
    public static final int CODE_DONE = -1803;

    private final JsonObject mConfig;
    private final int mExtraCoin;
    private final Map<String, JsonObject> mTasks = new LinkedHashMap<>();
    private HttpServer mServer;

    public AppServer(JsonObject data) {
        mConfig = data.getAsJsonObject("config");
        mExtraCoin = data.get("extra_coin").getAsInt();
        for (JsonElement task : data.getAsJsonArray("tasks")) {
            JsonObject copy = task.getAsJsonObject().deepCopy();
            mTasks.put(copy.get("task_id").getAsString(), copy);
        }
    }

    /**
     * The starting data of server-data.json.
     */
    public static JsonObject defaultData() throws IOException {
        try (Reader reader = new InputStreamReader(
                AppServer.class.getResourceAsStream("server-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * Starts on a free loopback port and returns the server's address.
     */
    public String start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String taskId = query != null && query.startsWith("task_id=") ? query.substring(8) : null;
        JsonObject answer = answer(exchange.getRequestURI().getPath(), taskId);
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonObject answer(String path, String taskId) {
        switch (path) {
            case "/config":
                return ok(mConfig.deepCopy());
            case "/task/list":
                JsonArray tasks = new JsonArray();
                mTasks.values().forEach(task -> tasks.add(task.deepCopy()));
                JsonObject list = new JsonObject();
                list.add("tasks", tasks);
                return ok(list);
            case "/task/extra_coin":
                JsonObject extra = new JsonObject();
                extra.addProperty("extra_coin", mExtraCoin);
                return ok(extra);
            case "/task/finish":
                return finish(taskId);
            case "/task/coin":
                return takeCoin(taskId);
            default:
                return null;
        }
    }

    /**
     * Finishes a task: status 1 becomes 2.
     */
    public synchronized JsonObject finish(String taskId) {
        JsonObject task = mTasks.get(taskId);
        if (task == null) return error(-1, "任务不存在");
        if (task.get("status").getAsInt() != 1) return error(CODE_DONE, "任务已完成");
        task.addProperty("status", 2);
        return ok(task.deepCopy());
    }

    /**
     * Takes a finished task's coin: status 2 becomes 4.
     */
    public synchronized JsonObject takeCoin(String taskId) {
        JsonObject task = mTasks.get(taskId);
        if (task == null) return error(-1, "任务不存在");
        int status = task.get("status").getAsInt();
        if (status == 4) return error(CODE_DONE, "奖励已领取");
        if (status != 2) return error(-2, "任务未完成");
        task.addProperty("status", 4);
        JsonObject coin = new JsonObject();
        coin.addProperty("coin_add", task.get("coin").getAsInt());
        return ok(coin);
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject answer = error(0, "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }
}
