/*
 * Listens for Facebook Audience Network events on one of three Facebook interstitial units and
 * drives that network's fallback chain. A failed load creates and loads the next configured
 * Facebook unit with a listener one variant higher. When no further Facebook unit is configured,
 * it hands off to Google only when the manager's network is not "G". When an ad is dismissed, the
 * manager's pending intent is started, if one is set. The load, display, click and impression
 * events only log.
 */
package ads;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adconfig.StoreConfig;

public final class InterstitialAdCallback implements InterstitialAdListener {
    private static final String TAG = "ContentValues";

    // 0 for the primary ad unit, 1 and 2 for the fallback ad units
    public final int variant;
    /**
     * Shared manager state: its fbAd slots, activity, network and pendingIntent are read or
     * written here.
     */
    public final InterstitialAdManager2 manager;

    public InterstitialAdCallback(InterstitialAdManager2 adManager, int variant) {
        this.variant = variant;
        this.manager = adManager;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Nothing is stored on load. The ad object is already in the manager, because it was
        // assigned when loading began: loadFacebookInterstitial assigns fbAd, and the failure
        // cases below assign fbAd1 and fbAd2.
        switch (variant) {
            case 0:
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                Log.e("Int ADS Check: ", "fb inter onAdLoaded: ");
                break;
            case 1:
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                Log.e("Int ADS Check:  ", "fb inter 1 onAdLoaded: ");
                break;
            default:
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                break;
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The variant picks which unit failed and, from that, which one to try next: 0 leads to
        // the second id, 1 to the third id, and the last one leads to Google.
        switch (variant) {
            case 0:
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                Log.e("Int ADS Check:  ", "FB Inter Ads error");
                InterstitialAdManager2 adManager1 = manager;
                if (!StoreConfig.facebookInterstitialId2.isEmpty()) {
                    // The new ad is assigned to fbAd1 before loading, so the object being loaded
                    // is the one the manager can reach later.
                    adManager1.fbAd1 = new InterstitialAd(adManager1.activity, StoreConfig.facebookInterstitialId2);
                    adManager1.fbAd1.loadAd(adManager1.fbAd1.buildLoadAdConfig().withAdListener(new InterstitialAdCallback(adManager1, 1)).build());
                } else if (!StoreConfig.googleInterstitialId.isEmpty() && !adManager1.network.equals("G")) {
                    adManager1.loadGoogleInterstitial();
                }
                break;
            case 1:
                Log.e("Int ADS Check:  ", "FB 1 Inter Ads error");
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                InterstitialAdManager2 adManager2 = manager;
                if (!StoreConfig.facebookInterstitialId3.isEmpty()) {
                    // Same pattern as above, one step further: fbAd2 is loaded from the third id
                    // with a variant 2 listener, whose failure reaches the default case.
                    adManager2.fbAd2 = new InterstitialAd(adManager2.activity, StoreConfig.facebookInterstitialId3);
                    adManager2.fbAd2.loadAd(adManager2.fbAd2.buildLoadAdConfig().withAdListener(new InterstitialAdCallback(adManager2, 2)).build());
                } else if (!StoreConfig.googleInterstitialId.isEmpty() && !adManager2.network.equals("G")) {
                    adManager2.loadGoogleInterstitial();
                }
                break;
            default:
                Log.e("Int ADS Check:  ", "FB Inter 2 Ads error");
                InterstitialAdManager2 adManager = manager;
                // The last Facebook unit has failed. There is no id check here, because
                // loadGoogleInterstitial checks googleInterstitialId itself and, since network is
                // not "G", does not return to Facebook.
                if (!adManager.network.equals("G")) {
                    adManager.loadGoogleInterstitial();
                }
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                break;
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (variant) {
            case 0:
                Log.e(TAG, "Interstitial ad dismissed.");
                Log.e("Int ADS Check:  ", "FB Inter Ads Dismiss");
                Intent pendingIntent = manager.pendingIntent;
                // pendingIntent is null until launchWithAd runs on this manager, and in that case
                // dismissing the ad opens nothing.
                if (pendingIntent != null) {
                    manager.activity.startActivity(pendingIntent);
                }
                break;
            case 1:
                Log.e(TAG, "Interstitial ad dismissed.");
                Log.e("Int ADS Check:  ", "FB Inter 1 Ads Dismiss");
                Intent intent1 = manager.pendingIntent;
                if (intent1 != null) {
                    manager.activity.startActivity(intent1);
                }
                break;
            default:
                Log.e(TAG, "Interstitial ad dismissed.");
                Log.e("Int ADS Check:  ", "FB Inter 2 Ads Dismiss");
                Intent intent2 = manager.pendingIntent;
                if (intent2 != null) {
                    manager.activity.startActivity(intent2);
                }
                break;
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (variant) {
            case 0:
                Log.e(TAG, "Interstitial ad displayed.");
                break;
            case 1:
                Log.e(TAG, "Interstitial ad displayed.");
                break;
            default:
                Log.e(TAG, "Interstitial ad displayed.");
                break;
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (variant) {
            case 0:
                Log.d(TAG, "Interstitial ad clicked!");
                break;
            case 1:
                Log.d(TAG, "Interstitial ad clicked!");
                break;
            default:
                Log.d(TAG, "Interstitial ad clicked!");
                break;
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (variant) {
            case 0:
                Log.d(TAG, "Interstitial ad impression logged!");
                break;
            case 1:
                Log.d(TAG, "Interstitial ad impression logged!");
                break;
            default:
                Log.d(TAG, "Interstitial ad impression logged!");
                break;
        }
    }
}
