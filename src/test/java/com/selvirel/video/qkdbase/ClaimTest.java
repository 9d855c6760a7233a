/*
 * Claim tests for the newbie red wallet while signed in. Before each test AccountUtil logs in, and
 * after it the host stops. Each test starts AppHost with default or edited data, drives the
 * dialog, and waits for its texts, toasts or logged reports. The cases are: the claim that runs
 * with no tap, an extra coin sum shown in yuan, a tap on an already finished task, a task finished
 * on the server after opening, and network failures that toast, allow a retry and finally show
 * cancel.
 */
package com.selvirel.video.qkdbase;

import static com.selvirel.video.qkdbase.AppHost.newBieTask;
import static com.selvirel.video.qkdbase.AppHost.reported;
import static com.selvirel.video.qkdbase.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.selvirel.sdk.account.AccountUtil;
import com.selvirel.util.SpUtil;
import com.selvirel.video.qkdbase.util.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/**
 * Claiming the red wallet when signed in, against the server stand-in, and its failures.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimTest {

    private final AppHost host = new AppHost();

    @Before
    public void signIn() {
        // Runs before host.start in each test, so MainActivity starts signed in.
        AccountUtil.getInstance().login(false);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void autoClaimAfterThreeSecondsShowsTheCoins() throws Exception {
        host.start(AppServer.defaultData());

        // Signed in, cancel starts hidden; in MainActivityTest, which never logs in first, it is
        // visible at once.
        assertEquals(View.GONE, host.view(R.id.tv_cancel).getVisibility());
        // No tap happens here: the claim runs on its own, and waitFor advances the clock until the
        // coin text reads 3000.
        waitFor(() -> "3000".equals(host.text(R.id.tv_my_coin)));
        assertEquals("金币", host.text(R.id.tv_my_coin_unix));
        assertEquals(View.VISIBLE, host.view(R.id.layout_content_my_coin).getVisibility());
        // The no-tap path logs reports 3, 5 and 7. The tap path in tapOnAFinishedTaskTakesItsCoin
        // logs 7 but not 5.
        assertTrue(reported("3") && reported("5") && reported("7"));

        assertEquals(View.VISIBLE, host.view(R.id.tv_cancel).getVisibility());
        assertEquals("我知道了", host.text(R.id.tv_cancel));
        host.view(R.id.tv_cancel).performClick();
        waitFor(() -> !host.dialog.isShowing());
    }

    @Test
    public void extraCoinShowsTheSumInYuan() throws Exception {
        JsonObject data = AppServer.defaultData();
        // The 3000 coins of the default claim plus 7000 extra make 10000. At the dialog's shown
        // rate of 10000金币=1元, that is the 1.00 checked below, in the 元 unit.
        data.addProperty("extra_coin", 7000);
        host.start(data);

        waitFor(() -> "元".equals(host.text(R.id.tv_my_coin_unix)));
        assertEquals("1.00", host.text(R.id.tv_my_coin));
    }

    @Test
    public void tapOnAFinishedTaskTakesItsCoin() throws Exception {
        JsonObject data = AppServer.defaultData();
        // With status 2 the claim waits for a tap on the open layout, and the tap path logs report
        // 7 without 5.
        newBieTask(data).addProperty("status", 2);
        host.start(data);

        host.view(R.id.layout_content_open).performClick();
        waitFor(() -> "3000".equals(host.text(R.id.tv_my_coin)));
        assertTrue(!reported("5") && reported("7"));
    }

    @Test
    public void taskFinishedElsewhereFadesOutWithTheMessage() throws Exception {
        host.start(AppServer.defaultData());
        // The task is marked done on the server after the dialog opened. The tap's claim then
        // meets a finished task, toasts 任务已完成, fades the root to alpha 0 and closes.
        host.server.finish("newbie_red_wallet");

        host.view(R.id.layout_content_open).performClick();
        waitFor(() -> !host.dialog.isShowing());
        assertEquals("任务已完成", ShadowToast.getTextOfLatestToast());
        assertEquals(0f, host.view(R.id.layout_root_content).getAlpha(), 0f);
    }

    @Test
    public void failuresToastAndAllowARetryAndThreeShowTheCancelButton() throws Exception {
        host.start(AppServer.defaultData());
        // A server that is started and then stopped yields a URL nobody listens on. Pointing
        // KEY_SERVER at it makes every claim fail with the network toast.
        AppServer down = new AppServer(AppServer.defaultData());
        String downUrl = down.start();
        down.stop();
        SpUtil.put(HttpUtil.KEY_SERVER, downUrl);

        for (int tries = 1; tries <= 3; tries++) {
            host.view(R.id.layout_content_open).performClick();
            // A final copy of tries, since the lambda cannot capture the changing loop variable.
            int toasts = tries;
            waitFor(() -> ShadowToast.shownToastCount() == toasts);
            assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
            // Cancel stays hidden after the first and second failure and shows from the third on.
            assertEquals(tries < 3 ? View.GONE : View.VISIBLE, host.view(R.id.tv_cancel).getVisibility());
        }

        // Restoring the live URL shows that the failures left the task claimable.
        SpUtil.put(HttpUtil.KEY_SERVER, host.serverUrl);
        host.view(R.id.layout_content_open).performClick();
        waitFor(() -> "3000".equals(host.text(R.id.tv_my_coin)));
    }
}
