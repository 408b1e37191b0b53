/*
 * Handles load results for one of three Google interstitial ad units and runs the fallback chain
 * when a load fails. A failure clears the matching ad slot on the shared manager, then loads the
 * next configured Google unit with a callback whose variant is one higher. When no further Google
 * unit is configured, it hands off to the Facebook chain, but only when the manager's network is
 * "G". A successful load is stored in the manager slot that matches the variant.
 */
package ads;

import android.util.Log;

import adconfig.StoreConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleInterstitialCallback extends InterstitialAdLoadCallback {
    private static final String TAG = "ContentValues";

    // 0 for the primary ad unit, 1 and 2 for the fallback ad units
    public final int variant;
    /**
     * Shared manager state: this callback writes its googleAd slots and reads its activity and
     * network fields.
     */
    public final InterstitialAdManager2 manager;

    public GoogleInterstitialCallback(InterstitialAdManager2 adManager, int variant) {
        this.variant = variant;
        this.manager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String errorMessage = loadAdError.getMessage();
        switch (variant) {
            case 0:
                Log.i(TAG, errorMessage);
                Log.e("Int ADS Check:  ", "google Inter Ads error");
                manager.googleAd = null;
                // The second unit is tried only when its id is configured. Otherwise control
                // passes to Facebook only if Google was tried first, because the Facebook failure
                // path returns to Google only when network is not "G", so the two chains never
                // hand control back and forth.
                if (!StoreConfig.googleInterstitialId2.isEmpty()) {
                    // The next attempt gets a new callback with variant 1, so its failure lands in
                    // the case below and moves on to the third unit.
                    InterstitialAd.load(manager.activity, StoreConfig.googleInterstitialId2, new AdRequest.Builder().build(), new GoogleInterstitialCallback(manager, 1));
                } else if (!StoreConfig.facebookInterstitialId.isEmpty() && manager.network.equals("G")) {
                    manager.loadFacebookInterstitial();
                }
                break;
            case 1:
                Log.i(TAG, errorMessage);
                Log.e("Int ADS Check:  ", "google Inter 1 Ads error");
                manager.googleAd1 = null;
                if (!StoreConfig.googleInterstitialId3.isEmpty()) {
                    InterstitialAd.load(manager.activity, StoreConfig.googleInterstitialId3, new AdRequest.Builder().build(), new GoogleInterstitialCallback(manager, 2));
                } else if (!StoreConfig.facebookInterstitialId.isEmpty() && manager.network.equals("G")) {
                    manager.loadFacebookInterstitial();
                }
                break;
            default:
                Log.i(TAG, errorMessage);
                Log.e("Int ADS Check:  ", "google Inter 2 Ads error");
                manager.googleAd2 = null;
                // No Google units remain, so there is no id check here. loadFacebookInterstitial
                // checks facebookInterstitialId itself, and because network is "G" it will not
                // come back to Google.
                if (manager.network.equals("G")) {
                    manager.loadFacebookInterstitial();
                }
                break;
        }
    }

    /**
     * Stores the ad in the manager slot that matches the variant before attaching the full-screen
     * callback, so the callback is set on the stored object. Each variant passes this object and
     * its own code to AdMobInterstitialCallback.
     */
    public final void storeAd(InterstitialAd ad) {
        switch (variant) {
            case 0:
                manager.googleAd = ad;
                Log.i(TAG, "onAdLoaded");
                Log.e("Int ADS Check:  ", "google inter onAdLoaded: ");
                manager.googleAd.setFullScreenContentCallback(new AdMobInterstitialCallback(this, 3));
                break;
            case 1:
                manager.googleAd1 = ad;
                Log.i(TAG, "onAdLoaded");
                Log.e("Int ADS Check:  ", "google int 1 onAdLoaded: ");
                manager.googleAd1.setFullScreenContentCallback(new AdMobInterstitialCallback(this, 4));
                break;
            default:
                manager.googleAd2 = ad;
                Log.i(TAG, "onAdLoaded");
                Log.e("Int ADS Check:  ", "google int 2 onAdLoaded: ");
                manager.googleAd2.setFullScreenContentCallback(new AdMobInterstitialCallback(this, 5));
                break;
        }
    }

    /**
     * The SDK delivers the loaded ad here, and all the work is done in storeAd.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        storeAd(ad);
    }

}
