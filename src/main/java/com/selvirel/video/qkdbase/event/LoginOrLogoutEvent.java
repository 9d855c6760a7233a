package com.selvirel.video.qkdbase.event;

/**
 * Type 3: the login page was left, signed in or not.
 */
public class LoginOrLogoutEvent {
    public int type;

    public LoginOrLogoutEvent(int type) {
        this.type = type;
    }
}
