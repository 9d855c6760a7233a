package com.selvirel.video.qkdbase.manager;

import com.selvirel.sdk.user.UserEvent;
import com.selvirel.sdk.user.model.BaseResponse;
import com.selvirel.sdk.user.model.CoinAddResponse;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.sdk.user.model.ExtraCoinResponse;
import com.selvirel.video.qkdbase.util.HttpUtil;
import com.weiqi.slog.SLog;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The coin tasks on the server. Answers go out through EventBus as UserEvent: 81 the task list,
 * 84 a task finished, 85 a task's coin taken (ext: the task id).
 */
public class CoinTaskManager {

    /**
     * Log switch and log tag.
     */
    public static boolean DEBUG = true;
    public static final String TAG = "CoinTaskManager";

    private static final CoinTaskManager sInstance = new CoinTaskManager();

    private CoinTasksModel mTasks;
    private ExtraCoinResponse.ExtraCoinModel mExtraCoin;
    private boolean mIsStale;

    public static CoinTaskManager getInstance() {
        return sInstance;
    }

    /**
     * Loads the extra coin, then the task list.
     */
    public void loadTasks() {
        mIsStale = false;
        HttpUtil.request("task/extra_coin", ExtraCoinResponse.class, (success, code, msg, response) -> {
            if (success) mExtraCoin = response.getData();
        });
        HttpUtil.request("task/list", CoinTasksResponse.class, (success, code, msg, response) -> {
            if (success) mTasks = response.getData();
            EventBus.getDefault().post(new UserEvent(81, success, code, msg, response, null));
        });
    }

    /**
     * Finishes the task; on success takes its coin at once.
     */
    public void finishTask(String taskId) {
        HttpUtil.request("task/finish?task_id=" + encode(taskId), BaseResponse.class, (success, code, msg, response) -> {
            if (DEBUG) SLog.d(TAG, "finish task " + taskId + " code:" + code);
            EventBus.getDefault().post(new UserEvent(84, success, code, msg, response, taskId));
            if (success) takeTaskCoin(taskId);
        });
    }

    /**
     * Takes the coin of a finished task.
     */
    public void takeTaskCoin(String taskId) {
        HttpUtil.request("task/coin?task_id=" + encode(taskId), CoinAddResponse.class, (success, code, msg, response) -> {
            if (DEBUG) SLog.d(TAG, "take coin " + taskId + " code:" + code);
            EventBus.getDefault().post(new UserEvent(85, success, code, msg, response, taskId));
        });
    }

    public ExtraCoinResponse.ExtraCoinModel getExtraCoin() {
        return mExtraCoin;
    }

    /**
     * The latest task list, empty before the first load.
     */
    public CoinTasksModel getTasks() {
        return mTasks == null ? new CoinTasksModel() : mTasks;
    }

    /**
     * Marks the task list stale, so that it is loaded again when the main page comes back.
     */
    public void setStale(boolean isStale) {
        mIsStale = isStale;
    }

    public boolean isStale() {
        return mIsStale;
    }

    private static String encode(String taskId) {
        return URLEncoder.encode(taskId, StandardCharsets.UTF_8);
    }
}
