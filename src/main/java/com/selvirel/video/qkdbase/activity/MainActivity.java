/*
 * Wires the task tab to the charge task route, records the start scene, and starts the config and
 * task list loads. On each resume it reloads the tasks if CoinTaskManager marked them stale.
 */
package com.selvirel.video.qkdbase.activity;

import android.net.Uri;
import android.os.Bundle;

import com.norvarel.framework.router.Router;
import com.selvirel.video.qkdbase.R;
import com.selvirel.video.qkdbase.config.H5PathUtil;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.util.apm.AppApmManager;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabItem;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabType;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomTabItem taskTab = findViewById(R.id.tab_task);
        // Registered so other code can reach the task tab through BottomTabManager, e.g. for its
        // rect on screen.
        BottomTabManager.getInstance().register(BottomTabType.TASK, taskTab);
        taskTab.setOnClickListener(view -> Router.build("qkan://app/charge_task").go(this));

        Uri route = getIntent().getData();
        // With no Intent data, the scene is "launcher"; a page opened by Router.go gets its route
        // uri as the scene.
        AppApmManager.getInstance().setScene(route == null ? "launcher" : route.toString());
        H5PathUtil.load();
        CoinTaskManager.getInstance().loadTasks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadTasks clears the stale flag first, so one setStale(true) leads to one reload.
        if (CoinTaskManager.getInstance().isStale()) {
            CoinTaskManager.getInstance().loadTasks();
        }
    }
}
