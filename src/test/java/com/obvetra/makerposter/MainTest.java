/*
 * Robolectric tests for the main screen. On resume it fetches the video URL list from the server
 * once, keeps the raw JSON array in the ArrayDataPeopleCall preferences, and later refills the
 * static peopleList from there without a second request. The other tests cover the own-banner slot
 * driven by StoreConfig, the connect and privacy buttons, and the privacy screen's loading dialog
 * and back button.
 */
package com.obvetra.makerposter;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.obvetra.makerposter.Acivity.ConnectActivity_YoungSunshine;
import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.Acivity.Privacy_Policy;
import com.obvetra.makerposter.Acivity.Splash_Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import adconfig.StoreConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends AppTestBase {
    /**
     * The same JSON array serves as the data field of the reply and, as raw text, as the value the
     * screen is expected to store.
     */
    private static final String LIST = "[\"https://videos.test/a.mp4\",\"https://videos.test/b.mp4\"]";

    private ActivityController<Main_Activity> startMain() {
        // The screen takes its Retrofit from a static field, so the field must point at the mock
        // server before setup starts the fetch.
        Main_Activity.retrofit = retrofit(server);
        return Robolectric.buildActivity(Main_Activity.class).setup();
    }

    @Test
    public void resumeFetchesTheVideoListOnceAndThenReadsItFromTheStore() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":" + LIST + "}"));
        ActivityController<Main_Activity> main = startMain();
        assertEquals("/Videocallapi/db.json", server.takeRequest(5, SECONDS).getPath());
        idleUntil(() -> Main_Activity.peopleList.size() == 2);
        assertEquals(Arrays.asList("https://videos.test/a.mp4", "https://videos.test/b.mp4"), Main_Activity.peopleList);
        assertEquals(LIST, main.get().getSharedPreferences("ArrayDataPeopleCall", 0).getString("Array", null));

        Main_Activity.peopleList.clear();
        // With the list cleared, pause and resume must fill it again from the stored JSON, and the
        // request count staying at 1 shows that no second fetch went out.
        main.pause().resume();
        assertEquals(2, Main_Activity.peopleList.size());
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void failedFetchLeavesTheListEmptyAndTheScreenUp() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        Main_Activity main = startMain().get();
        server.takeRequest(5, SECONDS);
        idleUntil(() -> false);
        // A dropped connection neither fills the list nor closes the screen; because the list is
        // static, it must start empty for this check to mean anything.
        assertTrue(Main_Activity.peopleList.isEmpty());
        assertFalse(main.isFinishing());
    }

    @Test
    public void ownBannerShowsOnlyWithAUrlAndOpensThePromotedApp() {
        // Two replies are queued because this test starts two main screens.
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        // With no banner URL in StoreConfig, the banner stays hidden.
        assertEquals(View.GONE, startMain().get().ownBanner.getVisibility());

        StoreConfig.ownBannerUrl = "https://banner.test/b.png";
        StoreConfig.adsPackageName = "com.promoted.app";
        Main_Activity main = startMain().get();
        assertEquals(View.VISIBLE, main.ownBanner.getVisibility());
        main.ownBanner.performClick();
        // The click opens the store page for adsPackageName, not the page for this app.
        assertEquals("market://details?id=com.promoted.app", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void connectAndPrivacyOpenTheirScreens() {
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        // adCounter is static on Splash_Activity and is set to 0 so that the connect click starts
        // from a known count.
        Splash_Activity.adCounter = 0;
        StoreConfig.privacyUrl = "https://privacy.test/";
        Main_Activity main = startMain().get();
        main.connectButton.performClick();
        assertEquals(ConnectActivity_YoungSunshine.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.privacy).performClick();
        assertEquals(Privacy_Policy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Privacy_Policy policy = Robolectric.buildActivity(Privacy_Policy.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("https://privacy.test/", shadowOf(policy.webView).getLastLoadedUrl());
        // No page really loads here, so the test fires onPageFinished itself, and the loading
        // dialog shown at launch must close on it.
        shadowOf(policy.webView).getWebViewClient().onPageFinished(policy.webView, "https://privacy.test/");
        assertFalse(loading.isShowing());
        policy.findViewById(R.id.back).performClick();
        assertTrue(policy.isFinishing());
    }
}
