/*
 * Robolectric tests for the connecting screen that sits between the main screen and the call.
 * Depending on StoreConfig, it waits a fixed three seconds, waits for an interstitial to be
 * dismissed, fails at once on a server-error room status, or asks the mock server for a room and
 * joins its channel. Each path that succeeds opens the call screen and finishes; each failure
 * finishes without opening anything.
 */
package com.obvetra.makerposter;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.obvetra.makerposter.Acivity.ConnectActivity_YoungSunshine;
import com.obvetra.makerposter.Videocall.PranksCall.CallAc_YoungSunshine;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adconfig.StoreConfig;
import common.RetrofitHolder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import rtc.RtcClient;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest extends AppTestBase {

    private ConnectActivity_YoungSunshine connect() {
        // The Retrofit aimed at the mock server has to be in place before setup, because the room
        // request can go out during launch.
        RetrofitHolder.retrofit = retrofit(server);
        return Robolectric.buildActivity(ConnectActivity_YoungSunshine.class).setup().get();
    }

    private static void assertCallScreenOpened(ConnectActivity_YoungSunshine screen) {
        // A success both starts the call screen and finishes this one, so back does not return
        // here.
        assertEquals(CallAc_YoungSunshine.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void waitsThreeSecondsThenOpensTheCallScreen() {
        ConnectActivity_YoungSunshine screen = connect();
        // At 2900 ms nothing has started yet, and the next 100 ms reaches 3000 ms, when the call
        // screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertCallScreenOpened(screen);
    }

    @Test
    public void backDuringTheWaitOpensNothing() {
        ConnectActivity_YoungSunshine screen = connect();
        // Back during the wait stops the pending start, so nothing is opened even 5 s later.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void loadedInterstitialOpensTheCallScreenWhenDismissed() {
        // With fill on, priority G and an interstitial unit set, the ad loads and takes over the
        // hand-off: three seconds pass with no start, and only its dismissal opens the call.
        AdRequest.fill = true;
        StoreConfig.adPriority = "G";
        StoreConfig.googleInterstitialId = "interstitial-unit";
        ConnectActivity_YoungSunshine screen = connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.interstitialAdManager.adMobInterstitialAlt.dismiss();
        assertCallScreenOpened(screen);
    }

    @Test
    public void serverErrorStatusToastsAndLeaves() {
        // Status 3 fails within setup itself, with no looper time needed, which shows the toast
        // and the finish.
        StoreConfig.roomStatus = "3";
        ConnectActivity_YoungSunshine screen = connect();
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void roomStatusOneJoinsTheServedChannel() throws Exception {
        StoreConfig.roomStatus = "1";
        server.enqueue(new MockResponse().setBody("{\"channel\":\"abc\",\"uid\":7}"));
        ConnectActivity_YoungSunshine screen = connect();
        RecordedRequest request = server.takeRequest(5, SECONDS);
        assertEquals("POST /roomid", request.getMethod() + " " + request.getPath());
        // Runs the main looper until the screen finishes, so the reply has been handled before the
        // room id is read.
        idleUntil(() -> screen.isFinishing());
        assertEquals("abc", RtcClient.config.roomId);
        assertCallScreenOpened(screen);
    }

    @Test
    public void roomWithoutChannelOrFailedRequestLeaves() throws Exception {
        StoreConfig.roomStatus = "1";
        // Three failing cases are queued in order, and each loop pass uses one: a reply with no
        // channel, a reply with an empty channel, and a dropped connection.
        server.enqueue(new MockResponse().setBody("{\"uid\":7}"));
        server.enqueue(new MockResponse().setBody("{\"channel\":\"\"}"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        for (int i = 0; i < 3; i++) {
            ConnectActivity_YoungSunshine screen = connect();
            server.takeRequest(5, SECONDS);
            idleUntil(screen::isFinishing);
            assertTrue(screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
