package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer: code 0 is success, any other code comes with its message.
 */
public class BaseResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
