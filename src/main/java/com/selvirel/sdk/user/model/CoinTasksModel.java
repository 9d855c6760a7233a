package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The task list; the newbie task is the one of type "newbie".
 */
public class CoinTasksModel {
    @SerializedName("tasks")
    private List<CoinTask> tasks = new ArrayList<>();

    public CoinTask getNewBieTask() {
        for (CoinTask task : tasks) {
            if ("newbie".equals(task.type)) return task;
        }
        return null;
    }

    /**
     * Whether a finished task's coin still waits to be taken.
     */
    public boolean hasCoinToTake() {
        for (CoinTask task : tasks) {
            if (task.getStatus() == 2) return true;
        }
        return false;
    }
}
