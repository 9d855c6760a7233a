/*
 * Tests of how MainActivity starts under AppHost. Without a prior login, they check the dialog's
 * texts and launch reports and the detail layout when ab.cj is 1. They check signing in from the
 * dialog through LoginActivity, and leaving it without signing in. After a signed-in claim they
 * tap the more button, which by default flies into the task tab. With withdraw_intro_test 1 it
 * instead routes to WithdrawActivity, or to WebActivity with a url when bQ is false. nextStarted
 * pops main's next recorded intent.
 */
package com.selvirel.video.qkdbase;

import static com.selvirel.video.qkdbase.AppHost.ab;
import static com.selvirel.video.qkdbase.AppHost.newBieTask;
import static com.selvirel.video.qkdbase.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvirel.sdk.account.AccountUtil;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.video.qkdbase.activity.WebActivity;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabItem;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkduser.view.activity.LoginActivity;
import com.selvirel.video.qkduser.view.activity.WithdrawActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/**
 * The start, signing in from the dialog, and "more tasks" after the claim.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so consecutive calls see successive starts.
        return shadowOf(host.main.get()).getNextStartedActivity();
    }

    @Test
    public void startShowsTheNewBieDialogWithItsSlogan() throws Exception {
        host.start(AppServer.defaultData());

        assertTrue(host.dialog.isShowing());
        assertEquals("新人红包 最高可领100元", host.text(R.id.tv_coin));
        assertEquals("10000金币=1元", host.text(R.id.tv_my_coin_tip));
        assertEquals(View.VISIBLE, host.view(R.id.tv_cancel).getVisibility());
        // A longer argument pins the page, status and scene fields of the launch report 13. Report
        // 1 arrives later, hence the wait below.
        assertTrue(AppHost.reported("13 page=null status=null scene=launcher"));
        waitFor(() -> AppHost.reported("1"));
    }

    @Test
    public void signingInFromTheDialogRunsTheTaskWithoutAnotherTap() throws Exception {
        host.start(AppServer.defaultData());

        // Without a login, tapping open starts LoginActivity instead of claiming.
        host.view(R.id.layout_content_open).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // The button logs in and finishes the page. Its finish posts LoginOrLogoutEvent 3, after
        // which the dialog claims without another tap.
        loginActivity.findViewById(R.id.tv_login).performClick();

        assertTrue(loginActivity.isFinishing());
        assertTrue(AccountUtil.getInstance().isLogin());
        waitFor(() -> "3000".equals(host.text(R.id.tv_my_coin)));
        assertEquals("金币", host.text(R.id.tv_my_coin_unix));
    }

    @Test
    public void leavingLoginWithoutSigningInToastsAndKeepsTheTask() throws Exception {
        host.start(AppServer.defaultData());

        host.view(R.id.layout_content_open).performClick();
        // Finishing without signing in posts the same event. The dialog then toasts 未成功登录 and
        // keeps the open layout and itself on screen.
        Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup().get().finish();

        assertEquals("未成功登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, host.view(R.id.layout_content_open).getVisibility());
        assertTrue(host.dialog.isShowing());
    }

    @Test
    public void detailLayoutShowsTheCashAndALoginButton() throws Exception {
        JsonObject data = AppServer.defaultData();
        // With cj 1, tapping open shows a details layout with the cash sum 0.30, and its commit
        // button starts LoginActivity.
        ab(data).addProperty("cj", 1);
        host.start(data);

        host.view(R.id.layout_content_open).performClick();
        assertEquals(View.VISIBLE, host.view(R.id.layout_open_detail).getVisibility());
        assertEquals("0.30", host.text(R.id.tv_open_detail_count));
        host.view(R.id.tv_open_detail_commit).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private void claimAndTapMore(JsonObject data) throws Exception {
        // Logging in before start makes the claim run on its own, so the more button appears after
        // the coin text reads 3000.
        AccountUtil.getInstance().login(false);
        host.start(data);
        waitFor(() -> "3000".equals(host.text(R.id.tv_my_coin)));
        host.view(R.id.tv_my_coin_more).performClick();
    }

    @Test
    public void moreTasksFliesIntoTheTaskTabWithTheTaskIcon() throws Exception {
        claimAndTapMore(AppServer.defaultData());

        waitFor(() -> !host.dialog.isShowing());
        // The content flies and shrinks to 0.05 as with cancel, but here the tab keeps its icon
        // and shows neither the animation nor the pop.
        assertEquals(0.05f, host.view(R.id.layout_content).getScaleX(), 0.001f);
        BottomTabItem tab = BottomTabManager.getInstance().getTaskItem();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_tab_icon).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.lav_tab_anima).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_tab_pop).getVisibility());
    }

    @Test
    public void moreTasksInTheWithdrawTestOpensTheNativeWithdrawPage() throws Exception {
        JsonObject data = AppServer.defaultData();
        // withdraw_intro_test 1 in the newbie task's ab_withdraw changes the button text to 去提现.
        // It also sends the tap to WithdrawActivity with "from" set to "0", and the dialog fades
        // rather than flies.
        newBieTask(data).getAsJsonObject("ab_withdraw").addProperty("withdraw_intro_test", 1);
        claimAndTapMore(data);

        assertEquals("去提现", host.text(R.id.tv_my_coin_more));
        Intent withdraw = nextStarted();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("0", withdraw.getStringExtra("from"));
        waitFor(() -> !host.dialog.isShowing());
        assertEquals(0f, host.view(R.id.layout_root_content).getAlpha(), 0f);

        CoinTasksModel stale = CoinTaskManager.getInstance().getTasks();
        host.main.pause().resume();
        // After pause and resume, CoinTaskManager must hold a new tasks object, which shows that
        // the tasks were fetched again.
        waitFor(() -> CoinTaskManager.getInstance().getTasks() != stale);
    }

    @Test
    public void moreTasksInTheWithdrawTestOpensTheWebPageWithoutBQ() throws Exception {
        JsonObject data = AppServer.defaultData();
        newBieTask(data).getAsJsonObject("ab_withdraw").addProperty("withdraw_intro_test", 1);
        // With bQ false the same button opens WebActivity instead, passing the withdraw page as
        // the "url" extra.
        ab(data).addProperty("bQ", false);
        claimAndTapMore(data);

        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/withdraw.html", web.getStringExtra("url"));
    }
}
