package com.selvirel.sdk.user;

/**
 * The answer to a user request, posted through EventBus: 81 task list, 84 finish a task, 85 take
 * a task's coin. ext carries the task id of 84 and 85.
 */
public class UserEvent {
    public int type;
    public boolean success;
    public int code;
    public String msg;
    public Object data;
    public Object ext;

    public UserEvent(int type, boolean success, int code, String msg, Object data, Object ext) {
        this.type = type;
        this.success = success;
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.ext = ext;
    }
}
