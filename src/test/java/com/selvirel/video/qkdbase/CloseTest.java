/*
 * Tests of closing the newbie dialog under AppHost with edited ab flags. Cancel on the main page
 * flies the content into the task tab and marks the tab. The cn and cp flags swap cancel for a
 * countdown close button that works only once its countdown ends. Cancel inside ChargeTaskActivity
 * fades the dialog instead of flying. The back key with the details layout open closes it when cj
 * is 1 and is swallowed when cj is 2.
 */
package com.selvirel.video.qkdbase;

import static com.selvirel.video.qkdbase.AppHost.ab;
import static com.selvirel.video.qkdbase.AppHost.reported;
import static com.selvirel.video.qkdbase.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabItem;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabType;
import com.selvirel.video.qkdbase.widget.dialog.NewBieRedWalletDialog;
import com.selvirel.video.qkduser.view.activity.ChargeTaskActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import appserver.AppServer;

/**
 * Closing the dialog: the cancel and countdown close buttons, and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseTest {

    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void cancelReportsFourAndFliesIntoTheTaskTab() throws Exception {
        host.start(AppServer.defaultData());
        // Both rectangles are read before the click, because the flight animation moves the
        // content afterwards.
        waitFor(() -> reported("1"));
        View content = host.view(R.id.layout_content);
        Rect contentRect = new Rect();
        content.getGlobalVisibleRect(contentRect);
        Rect tabRect = BottomTabManager.getInstance().getTabRect(BottomTabType.TASK);

        host.view(R.id.tv_cancel).performClick();
        assertTrue(reported("4"));
        waitFor(() -> !host.dialog.isShowing());

        // The flight ends with the content's centre on the tab's centre. For example, a tab centre
        // x of 540 and a content centre x of 360 give a translationX of 180, with 1 px of slack.
        assertEquals(tabRect.centerX() - contentRect.centerX(), content.getTranslationX(), 1f);
        assertEquals(0.05f, content.getScaleX(), 0.001f);
        BottomTabItem tab = BottomTabManager.getInstance().getTaskItem();
        // Cancel swaps the tab icon for its animation view and shows a 奖励 pop. The more-tasks path
        // in MainActivityTest keeps the icon and hides the pop.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lav_tab_anima).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.iv_tab_icon).getVisibility());
        TextView pop = tab.findViewById(R.id.tv_tab_pop);
        assertEquals(View.VISIBLE, pop.getVisibility());
        assertEquals("奖励", pop.getText().toString());
    }

    @Test
    public void countdownCloseReplacesCancelAndReportsFourteenOnceItEnds() throws Exception {
        JsonObject data = AppServer.defaultData();
        // With cn 2 and cp 3 in ab, the countdown close button replaces cancel and starts with the
        // text "3".
        ab(data).addProperty("cn", 2);
        ab(data).addProperty("cp", 3);
        host.start(data);
        View close = host.view(R.id.cv_close);

        assertEquals(View.GONE, host.view(R.id.tv_cancel).getVisibility());
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals("3", host.text(R.id.cv_close));
        // A click before the countdown ends does nothing that the test sees: no report 14, and the
        // dialog stays.
        close.performClick();
        assertFalse(reported("14"));

        // The countdown is over once the button reads ×. Only then does a click report 14 and
        // close the dialog.
        waitFor(() -> "×".equals(host.text(R.id.cv_close)));
        close.performClick();
        assertTrue(reported("14"));
        waitFor(() -> !host.dialog.isShowing());
    }

    @Test
    public void cancelInTheChargeTaskPageFadesOut() throws Exception {
        host.start(AppServer.defaultData());
        host.view(R.id.tv_cancel).performClick();
        waitFor(() -> !host.dialog.isShowing());

        // The task tab starts ChargeTaskActivity. main is paused and stopped, as it would be when
        // another page covers it.
        host.main.get().findViewById(R.id.tab_task).performClick();
        Intent charge = shadowOf(host.main.get()).getNextStartedActivity();
        assertEquals(ChargeTaskActivity.class.getName(), charge.getComponent().getClassName());
        host.main.pause().stop();
        ActivityController<ChargeTaskActivity> page = Robolectric.buildActivity(ChargeTaskActivity.class, charge).setup();
        // ChargeTaskActivity loads tasks on creation, and a second NewBieRedWalletDialog shows
        // there. The wait ends once the newest dialog is no longer the first one.
        waitFor(() -> ShadowDialog.getLatestDialog() != host.dialog);
        NewBieRedWalletDialog dialog = (NewBieRedWalletDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();

        waitFor(() -> !dialog.isShowing());
        // On this page cancel only fades the root to alpha 0. The content keeps scale 1, so no
        // flight to the tab happens.
        assertEquals(0f, dialog.findViewById(R.id.layout_root_content).getAlpha(), 0f);
        assertEquals(1f, dialog.findViewById(R.id.layout_content).getScaleX(), 0f);
        page.pause().stop().destroy();
    }

    /**
     * Sets ab.cj before start, opens the task with a tap, checks that the details layout is shown,
     * then sends a full back press as a down event followed by an up event.
     */
    private void tapOpenAndPressBack(int cj) throws Exception {
        JsonObject data = AppServer.defaultData();
        ab(data).addProperty("cj", cj);
        host.start(data);
        host.view(R.id.layout_content_open).performClick();
        assertEquals(View.VISIBLE, host.view(R.id.layout_open_detail).getVisibility());
        host.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWithTheDetailsBackAllowedHidesItAndFadesOut() throws Exception {
        tapOpenAndPressBack(1);

        assertEquals(View.GONE, host.view(R.id.layout_open_detail).getVisibility());
        // With cj 1, back hides the details, logs report 13 and fades the dialog out.
        assertTrue(reported("13"));
        waitFor(() -> !host.dialog.isShowing());
        assertEquals(0f, host.view(R.id.layout_root_content).getAlpha(), 0f);
    }

    @Test
    public void backIsSwallowedWhenCjIsTwo() throws Exception {
        tapOpenAndPressBack(2);
        // A further second of looper time passes, so any delayed close would have run before the
        // assertions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(host.dialog.isShowing());
        assertEquals(View.VISIBLE, host.view(R.id.layout_open_detail).getVisibility());
        // With cj 2 the custom back icon in the details layout is hidden too.
        assertEquals(View.GONE, host.view(R.id.iv_open_detail_custom_back).getVisibility());
    }
}
