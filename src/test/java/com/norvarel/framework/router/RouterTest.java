package com.norvarel.framework.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norvarel.bridge.base.model.ApiRequest;
import com.norvarel.bridge.util.AppUtils;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdbase.activity.NetWorkErrorActivity;
import com.selvirel.video.qkdbase.activity.WebActivity;
import com.selvirel.video.qkdcontent.view.activity.CollectionDetailActivity;
import com.selvirel.video.qkduser.view.activity.LoginActivity;
import com.selvirel.video.qkduser.view.activity.WithdrawActivity;
import com.selvirel.video.qkduser.view.fragment.PersonFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own source page. setup()
     * drives it to resumed, which lets it start other activities.
     */
    private final Activity activity = Robolectric.buildActivity(NetWorkErrorActivity.class).setup().get();

    /**
     * Returns null when the route started nothing. getNextStartedActivity removes the intent it
     * returns, so each go call sees only the intent its own route started.
     */
    private Intent go(String uri) {
        Router.build(uri).with("from", "0").go(activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aRouteOfEachTableOpensItsPageWithTheExtraAndTheUri() {
        // One route is checked in full: the target class, the "from" extra added by go, and the
        // route URI carried as the intent's data.
        Intent withdraw = go("qkan://app/withdraw_laotie");
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("0", withdraw.getStringExtra("from"));
        assertEquals("qkan://app/withdraw_laotie", withdraw.getDataString());
        assertEquals(CollectionDetailActivity.class.getName(), go("qkan://app/collection_detail").getComponent().getClassName());
        Intent main = go("qkan://app/main_video");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("qkan://app/main_video", main.getDataString());
        // A route started from an activity carries no FLAG_ACTIVITY_NEW_TASK. The next test shows
        // that starting from the application adds it.
        assertEquals(0, main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void fromTheApplicationARouteStartsANewTask() {
        Application application = RuntimeEnvironment.getApplication();
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, and the assertion below checks that the route sets it.
        Router.build("qkan://app/main").go(application);

        Intent main = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void loginAndRegisterBothReachLoginActivityAndDifferInData() {
        Intent login = go("qkan://app/account_login");
        Intent register = go("qkan://app/account_register");

        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), register.getComponent().getClassName());
        // Both routes open the same class, so the data URI is the only thing that tells the page
        // which of the two was asked for.
        assertNotEquals(login.getData(), register.getData());
    }

    @Test
    public void aFragmentRouteMapsToItsFragmentAndStartsNothingLikeAnUnknownRoute() {
        assertEquals(PersonFragment.class, Router.find("qkan://app/fragment/person_fragment"));
        // A fragment route resolves through find, yet go starts no activity for it. The result is
        // the same null that an unknown route gives on the next line.
        assertNull(go("qkan://app/fragment/person_fragment"));
        assertNull(go("qkan://app/no_such_page"));
    }

    @Test
    public void appUtilsOpensTheWebPageWhichLoadsTheUrl() {
        ApiRequest.WebViewOptions options = new ApiRequest.WebViewOptions();
        options.url = "http://127.0.0.1/h5/withdraw.html";
        AppUtils.openWebView(activity, options);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The WebView is taken as the first child of android.R.id.content, so this test depends on
        // WebActivity setting the WebView itself as its content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(options.url, shadowOf(webView).getLastLoadedUrl());
    }
}
