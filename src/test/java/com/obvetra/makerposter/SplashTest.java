/*
 * Robolectric tests for the splash screen and the app-open ad handling. On launch the splash asks
 * the server for ad config by package name, copies the served keys into StoreConfig, and types out
 * Loading... in its countdown view. After 3.5 s it opens the permission screen, whether or not the
 * fetch worked. The last test finds the app's Appopen_Ads callbacks and checks that returning to
 * the foreground shows a loaded ad and that dismissing it loads a fresh one.
 */
package com.obvetra.makerposter;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obvetra.makerposter.Acivity.Permisssion_Activitiy;
import com.obvetra.makerposter.Acivity.Server_Activity;
import com.obvetra.makerposter.Acivity.Splash_Activity;
import com.obvetra.makerposter.Util.TypewriterLongHotCall;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import adconfig.StoreConfig;
import appopen.Appopen_Ads;
import common.RetrofitHolder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestBase {

    private Splash_Activity startSplash() {
        // The Retrofit holder must point at the mock server before setup, because the config
        // request goes out during launch.
        RetrofitHolder.retrofit = retrofit(server);
        return Robolectric.buildActivity(Splash_Activity.class).setup().get();
    }

    @Test
    public void typesLoadingStoresServedConfigAndOpensPermissionScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"adPriority\":\"G\",\"roomStatus\":\"1\",\"privacyUrl\":\"https://privacy.test/\"}"));
        Splash_Activity splash = startSplash();
        assertEquals("/ads.php?pkg=com.obvetra.makerposter", server.takeRequest(5, SECONDS).getPath());
        // The reply is handled later, so the looper runs until roomStatus reflects it; keys absent
        // from the reply, such as googleBannerId, stay empty.
        idleUntil(() -> StoreConfig.roomStatus.equals("1"));
        assertEquals("G", StoreConfig.adPriority);
        assertEquals("https://privacy.test/", StoreConfig.privacyUrl);
        assertEquals("", StoreConfig.googleBannerId);

        TypewriterLongHotCall countdown = splash.findViewById(R.id.countdownLongHotCall);
        // The text grows by one character every 280 ms: 4 ticks plus half a tick, 1260 ms, show
        // Load, and 6 more ticks, 2940 ms in all, show the full 10-character Loading....
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(280 * 4 + 140));
        assertEquals("Load", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(280 * 6));
        assertEquals("Loading...", countdown.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The remaining 560 ms brings the total to 3500 ms, when the permission screen opens and
        // the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500 - 280 * 10 - 140));
        assertEquals(Permisssion_Activitiy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedFetchKeepsConfigAndStillMovesOn() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        Splash_Activity splash = startSplash();
        server.takeRequest(5, SECONDS);
        idleUntil(() -> false);
        // A dropped connection leaves adPriority at its empty default, and navigation still
        // follows the same 3.5 s timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("", StoreConfig.adPriority);
        assertEquals(Permisssion_Activitiy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void foregroundLoadsAppOpenAdNextForegroundShowsItAndDismissalFetchesAnother() {
        Application app = RuntimeEnvironment.getApplication();
        // Observers that earlier tests' applications left on the process-wide lifecycle go.
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Keys are copied out first so that the registry is not changed while its map is being
        // walked; every observer but the last one is then removed.
        List<LifecycleObserver> observers = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) ReflectionHelpers.getField(registry, "mObserverMap")) {
            observers.add(entry.getKey());
        }
        observers.subList(0, observers.size() - 1).forEach(registry::removeObserver);
        Appopen_Ads appOpen = null;
        // The app's Appopen_Ads instance is found among its registered activity lifecycle
        // callbacks, and if there are several, the last match wins.
        for (Object callbacks : (List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")) {
            if (callbacks instanceof Appopen_Ads) {
                appOpen = (Appopen_Ads) callbacks;
            }
        }
        AdRequest.fill = true;
        StoreConfig.googleAppOpenId = "app-open-unit";
        // Installing this content provider ties ProcessLifecycleOwner to the current application,
        // so that activity starts and stops reach the one observer kept above.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        ActivityController<Server_Activity> screen = Robolectric.buildActivity(Server_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the first screen is up and the looper is drained, an ad has loaded but is not shown
        // yet.
        InterstitialAd ad = appOpen.appOpenAd;
        assertNotNull(ad);
        assertTrue(!Appopen_Ads.isShowingAd);

        screen.pause().stop();
        // Stopping the screen and waiting 1 s lets ProcessLifecycleOwner's delayed stop fire, and
        // the restart and resume that follow count as a return to the foreground, which shows the
        // loaded ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        assertTrue(Appopen_Ads.isShowingAd);

        // Dismissal clears the showing flag and loads a new ad object to replace the old one.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!Appopen_Ads.isShowingAd);
        assertNotNull(appOpen.appOpenAd);
        assertNotSame(ad, appOpen.appOpenAd);
    }
}
