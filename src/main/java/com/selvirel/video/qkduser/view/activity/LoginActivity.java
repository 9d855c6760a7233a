package com.selvirel.video.qkduser.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.selvirel.sdk.account.AccountUtil;
import com.selvirel.video.qkdbase.R;
import com.selvirel.video.qkdbase.event.LoginOrLogoutEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the sign-in service (not rebuilt): its one button signs in with an account. Leaving
 * the page, signed in or not, posts LoginOrLogoutEvent 3.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.tv_login).setOnClickListener(view -> {
            AccountUtil.getInstance().login(false);
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new LoginOrLogoutEvent(3));
    }
}
