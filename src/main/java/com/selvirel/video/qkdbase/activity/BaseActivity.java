/*
 * Registers each started page with EventBus and handles CoinTaskManager's task list events
 * (UserEvent type 81) on the main thread. The newbie dialog gets the page's simple class name, and
 * its login button leads to the account login route.
 */
package com.selvirel.video.qkdbase.activity;

import android.app.Activity;

import com.norvarel.framework.router.Router;
import com.selvirel.sdk.user.UserEvent;
import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.video.qkdbase.widget.dialog.NewBieRedWalletDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page that shows the newbie red wallet dialog when the task list comes with an unfinished
 * newbie task and no such dialog shows yet.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        // A page is registered only while started, so stopped pages behind the current one do not
        // each open a dialog for the same event.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(UserEvent event) {
        if (event.type != 81 || !event.success || NewBieRedWalletDialog.sIsShow) return;
        // On success, data is the non-null CoinTasksResponse that CoinTaskManager posts, but its
        // own data can still be null.
        CoinTasksModel tasksModel = ((CoinTasksResponse) event.data).getData();
        CoinTask task = tasksModel == null ? null : tasksModel.getNewBieTask();
        // A task at status 4 already has its coin taken and gets no dialog; statuses 1 and 2 still
        // show it.
        if (task == null || task.isDone()) return;
        new NewBieRedWalletDialog(this, task, getClass().getSimpleName())
                .setConfirmListener(new NewBieRedWalletDialog.OnItemClickListener() {
                    @Override
                    public void loginClick() {
                        Router.build("qkan://app/account_login").go(BaseActivity.this);
                    }

                    @Override
                    public void closeClick() {
                    }
                })
                .show();
    }
}
