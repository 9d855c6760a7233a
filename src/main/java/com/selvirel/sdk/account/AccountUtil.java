package com.selvirel.sdk.account;

import com.selvirel.util.SpUtil;

/**
 * The signed-in account, kept in the app's preferences.
 */
public class AccountUtil {

    private static final String KEY_LOGIN = "key_account_login";
    private static final String KEY_GUEST = "key_account_guest";
    private static final AccountUtil sInstance = new AccountUtil();

    public static AccountUtil getInstance() {
        return sInstance;
    }

    /**
     * Signs in, as a guest or with an account.
     */
    public void login(boolean isGuest) {
        SpUtil.put(KEY_LOGIN, true);
        SpUtil.put(KEY_GUEST, isGuest);
    }

    public boolean isLogin() {
        return SpUtil.get(KEY_LOGIN, false);
    }

    public boolean isGuest() {
        return SpUtil.get(KEY_GUEST, false);
    }
}
