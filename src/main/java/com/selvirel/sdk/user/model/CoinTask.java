/*
 * A coin task as Gson reads it from the task list, with its id, type, slogan, status, coin and
 * withdraw test. The slogan and status can be changed after reading. isDone is true only at status
 * 4, so a task at status 2, finished but with its coin not yet taken, is not done.
 */
package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A coin task. Status 1: not finished; 2: finished, coin not taken; 4: coin taken.
 */
public class CoinTask implements Serializable {
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("type")
    String type;
    @SerializedName("slogan")
    private String slogan;
    @SerializedName("status")
    private int status;
    @SerializedName("coin")
    private int coin;
    @SerializedName("ab_withdraw")
    private AbWithdrawModel abWithdrawModel;

    public String getTaskId() {
        return taskId;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDone() {
        return status == 4;
    }

    public int getCoin() {
        return coin;
    }

    public AbWithdrawModel getAbWithdrawModel() {
        return abWithdrawModel;
    }
}
