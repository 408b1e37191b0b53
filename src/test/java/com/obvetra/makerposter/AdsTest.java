/*
 * Robolectric tests of the ad flow on Server_Activity. They start from AppTestBase's reset: every
 * config field is empty, the ad counter is 2 and the fill flags are false, so every request fails
 * unless a test sets a flag. The banner tests check the order of the Google, Facebook and AppLovin
 * stages from the BannerTAG log. The interstitial tests check the pacing: two direct launches,
 * then a launch that waits two seconds on a dialog.
 */
package com.obvetra.makerposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.applovin.mediation.ads.MaxAdView;
import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.Acivity.Server_Activity;
import com.obvetra.makerposter.Acivity.Splash_Activity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import adconfig.StoreConfig;
import ads.InterstitialAdManager2;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestBase {

    private static RelativeLayout bannerOf(Server_Activity screen) {
        // Idling lets the banner loads and their callbacks finish before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.adMobView11);
    }

    private static List<String> bannerLog() {
        List<String> steps = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BannerTAG")) {
            // Failure messages carry an AdError description after fixed text; cutting from AdError
            // on leaves comparable prefixes such as "onAdFailedToLoad: google".
            steps.add(item.msg.replaceAll("AdError.*", ""));
        }
        return steps;
    }

    @Test
    public void bannerChainRunsThroughEveryNetworkToAppLovin() {
        StoreConfig.adPriority = "G";
        StoreConfig.applovinKey = "applovin-key";
        StoreConfig.googleBannerId = StoreConfig.googleBannerId2 = StoreConfig.googleBannerId3 = "google-banner";
        StoreConfig.facebookBannerId = StoreConfig.facebookBannerId2 = StoreConfig.facebookBannerId3 = "facebook-banner";
        RelativeLayout banner = bannerOf(Robolectric.buildActivity(Server_Activity.class).setup().get());
        String google = "onAdFailedToLoad: google", facebook = "onError: fb banner";
        // With priority G the three Google ids fail, then the three Facebook ids, then AppLovin,
        // whose MaxAdView stays as the last child.
        assertEquals(Arrays.asList(google, google, google, facebook, facebook, facebook, "applovinBannerAd ", "onAdLoadFailed: applovin"), bannerLog());
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof MaxAdView);
    }

    @Test
    public void filledFirstBannerStays() {
        AdRequest.fill = true;
        StoreConfig.adPriority = "G";
        StoreConfig.googleBannerId = StoreConfig.facebookBannerId = "banner";
        RelativeLayout banner = bannerOf(Robolectric.buildActivity(Server_Activity.class).setup().get());
        // A filled first request ends the chain: one log line and one child.
        assertEquals(Arrays.asList("onAdLoaded: google "), bannerLog());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void otherModeSkipsAnEmptyFacebookPlacementForAdMob() {
        StoreConfig.adPriority = "F";
        StoreConfig.googleBannerId = "google-banner";
        RelativeLayout banner = bannerOf(Robolectric.buildActivity(Server_Activity.class).setup().get());
        // Under F the empty Facebook ids are passed over, so Google's request is the only one and
        // its AdView stays in place despite failing.
        assertEquals(Arrays.asList("onAdFailedToLoad: google"), bannerLog());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void everyThirdLaunchWaitsForTheAdDialog() {
        Server_Activity screen = Robolectric.buildActivity(Server_Activity.class).setup().get();
        Intent main = new Intent(screen, Main_Activity.class);
        // From 0, launches 1 and 2 start the target at once and raise the counter. The third shows
        // the dialog instead. After two seconds the dialog is dismissed, no ad is loaded, so the
        // target starts and the counter goes back to 0.
        Splash_Activity.adCounter = 0;
        for (int launch = 1; launch <= 2; launch++) {
            new InterstitialAdManager2(screen).launchWithAd(main);
            assertEquals(main, shadowOf(screen).getNextStartedActivity());
            assertEquals(launch, Splash_Activity.adCounter);
        }
        new InterstitialAdManager2(screen).launchWithAd(main);
        Dialog adDialog = ShadowDialog.getLatestDialog();
        assertTrue(adDialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(adDialog.isShowing());
        assertEquals(main, shadowOf(screen).getNextStartedActivity());
        assertEquals(0, Splash_Activity.adCounter);
    }

    @Test
    public void loadedInterstitialShowsAfterTheDialogAndItsDismissalOpensTheScreen() {
        AdRequest.fill = true;
        StoreConfig.adPriority = "G";
        StoreConfig.googleInterstitialId = "interstitial-unit";
        Server_Activity screen = Robolectric.buildActivity(Server_Activity.class).setup().get();
        InterstitialAdManager2 manager = new InterstitialAdManager2(screen);
        // The counter is still 2 from AppTestBase, so this first launch already takes the dialog
        // path.
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = new Intent(screen, Main_Activity.class);
        manager.launchWithAd(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The filled Google ad shows when the dialog times out, so nothing starts until it is
        // dismissed.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, Splash_Activity.adCounter);
        manager.googleAd.dismiss();
        assertEquals(main, shadowOf(screen).getNextStartedActivity());
    }
}
