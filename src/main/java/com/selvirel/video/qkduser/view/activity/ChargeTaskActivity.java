/*
 * A BaseActivity page that, right after the base setup in onCreate, asks the shared
 * CoinTaskManager instance to load its tasks.
 */
package com.selvirel.video.qkduser.view.activity;

import android.os.Bundle;

import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;

public class ChargeTaskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoinTaskManager.getInstance().loadTasks();
    }
}
