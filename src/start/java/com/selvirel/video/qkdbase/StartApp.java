package com.selvirel.video.qkdbase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

/**
 * The start example, with Robolectric as the host: starts the server stand-in, points the app at
 * it, starts MainActivity and prints what the screen shows once the newbie dialog is up.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.start(AppServer.defaultData());
        System.out.println("== The screen: MainActivity with the newbie red wallet dialog ==");
        print(host.dialog.getWindow().getDecorView());
        System.out.println("== The bottom bar ==");
        print(host.main.get().findViewById(R.id.tab_task));
        host.stop();
    }

    /**
     * Prints each view on screen that shows a text, with its id.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
