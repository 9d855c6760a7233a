/*
 * Harness shared by the app tests. start runs AppServer on the given JSON and saves its URL under
 * HttpUtil.KEY_SERVER. It then sets up MainActivity and pumps the main looper until the newest
 * dialog is a NewBieRedWalletDialog, which it keeps in dialog. view and text read from that
 * dialog. ab and newBieTask reach into the data so callers can edit it before start. reported
 * searches the ReportUtil.TAG logs. stop needs a prior start: it dismisses a showing dialog,
 * destroys the activity, then stops the server.
 */
package com.selvirel.video.qkdbase;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvirel.util.SpUtil;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdbase.util.HttpUtil;
import com.selvirel.video.qkdbase.widget.dialog.NewBieRedWalletDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import statistic.report.ReportUtil;

/**
 * Runs the app as it starts: the server stand-in with the given data, the app pointed at it,
 * MainActivity up until its newbie dialog shows.
 */
public class AppHost {

    public AppServer server;
    public String serverUrl;
    public ActivityController<MainActivity> main;
    public NewBieRedWalletDialog dialog;

    /**
     * Gson returns the member object itself, not a copy. Edits made here therefore land in the
     * data later passed to start.
     */
    public static JsonObject ab(JsonObject data) {
        return data.getAsJsonObject("config").getAsJsonObject("ab");
    }

    public static JsonObject newBieTask(JsonObject data) {
        // Index 1 is the second task. This throws if the array holds fewer than two.
        return data.getAsJsonArray("tasks").get(1).getAsJsonObject();
    }

    public NewBieRedWalletDialog start(JsonObject data) throws IOException {
        server = new AppServer(data);
        serverUrl = server.start();
        // The app reads the server address from this key on each request; ClaimTest swaps it
        // mid-run to make requests fail. It must therefore be set before MainActivity is built.
        SpUtil.put(HttpUtil.KEY_SERVER, serverUrl);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog shows only after work on the main looper, and possibly after the server
        // replies, so a plain check right after setup could miss it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewBieRedWalletDialog);
        // dialog is set only here, so view and text work only after start returns.
        dialog = (NewBieRedWalletDialog) ShadowDialog.getLatestDialog();
        return dialog;
    }

    public void stop() {
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing()) latest.dismiss();
        // setup left the activity resumed, so pause, stop and destroy follow the lifecycle order
        // from there.
        main.pause().stop().destroy();
        server.stop();
    }

    public View view(int id) {
        return dialog.findViewById(id);
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Lets the main looper and its clock run until done holds, while the server answers.
     */
    public static void waitFor(BooleanSupplier done) {
        // Ten seconds of wall-clock time, after which the wait fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Each round runs 50 ms of main-looper time, so countdowns and animations advance; a
            // 3-second timer takes about 60 rounds. The 2 ms sleep gives the server thread real
            // time to answer.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static boolean reported(String action) {
        // The trailing space makes "1" match "action=1 " but not "action=13 ". Longer arguments,
        // such as "13 page=null status=null scene=launcher", match more of the line.
        return ShadowLog.getLogsForTag(ReportUtil.TAG).stream()
                .anyMatch(item -> item.msg.contains("action=" + action + " "));
    }
}
