/*
 * Handles Facebook interstitial events for InterstitialAdManager. A load error stores a new ad for
 * the next configured placement in the manager's next field, with a listener one variant higher,
 * and finally falls back to the AdMob chain when Facebook was loaded first. There is no AppLovin
 * step, so in mode "G" a failure of the last Facebook placement ends the chain with no further
 * load. Dismissal moves on to the manager's nextIntent, which must be set before the ad closes for
 * navigation to happen; the other callbacks only log.
 */
package ads;

import android.util.Log;

import adconfig.StoreConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * {@link com.facebook.ads.InterstitialAdListener} for one of the three Facebook interstitials of
 * {@link InterstitialAdManager}: {@code fbInterstitial} (0), {@code fbInterstitialAlt} (1) and
 * {@code fbInterstitialSecond} (2).
 *
 * <p>On error, variant 0 loads {@code fbInterstitialAlt} and variant 1 {@code fbInterstitialSecond}
 * when their placement is configured; otherwise, and after the last one, AdMob is tried unless the
 * mode is {@code "G"}. When the ad is dismissed the pending intent, if any, is started and the
 * activity finished.
 *
 * @see InterstitialAdManager
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    /**
     * Any value other than 0 or 1 is handled as the last step.
     */
    public final int                    variant;
    /**
     * Shared with the AdMob listeners; the ad fields, activity, mode and nextIntent are read and
     * written through it.
     */
    public final InterstitialAdManager  manager;

    public FacebookInterstitialListener(InterstitialAdManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    /**
     * Example: variant 0 with facebookInterstitialId2 set stores a new ad in fbInterstitialAlt and
     * loads it with variant 1; with that id empty, googleInterstitialId set and mode not "G",
     * loadAdMobInterstitial starts the AdMob chain; in mode "G" nothing more is loaded.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        switch (variant) {
            case 0:
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                Log.e("Int ADS Check:  ","FB Inter Ads error");

                if (!StoreConfig.facebookInterstitialId2.isEmpty()) {
                    // The failed fbInterstitial stays in its field; this placement goes into a
                    // separate field.
                    manager.fbInterstitialAlt = new InterstitialAd(manager.activity,StoreConfig.facebookInterstitialId2);
                    InterstitialAdListener fbInterstitialAdListener1  = new FacebookInterstitialListener(manager,1);
                    manager.fbInterstitialAlt.loadAd(manager.fbInterstitialAlt.buildLoadAdConfig().withAdListener(fbInterstitialAdListener1).build());

                }else if (!StoreConfig.googleInterstitialId.isEmpty() && !manager.mode.equals("G")) {
                    // AdMob only outside mode "G": in mode "G" AdMob ran first, so the chain stops
                    // here.
                    manager.loadAdMobInterstitial();
                }

                return;
            case 1:
                Log.e("Int ADS Check:  ","FB 1 Inter Ads error");
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());

                if (!StoreConfig.facebookInterstitialId3.isEmpty()) {
                    // Same steps one placement later; variant 2 marks the last Facebook step.
                    manager.fbInterstitialSecond = new InterstitialAd(manager.activity,StoreConfig.facebookInterstitialId3);
                    InterstitialAdListener fbInterstitialAdListener2  = new FacebookInterstitialListener(manager,2);
                    manager.fbInterstitialSecond.loadAd(manager.fbInterstitialSecond.buildLoadAdConfig().withAdListener(fbInterstitialAdListener2).build());

                }else if (!StoreConfig.googleInterstitialId.isEmpty() && !manager.mode.equals("G")) {
                    manager.loadAdMobInterstitial();
                }
                return;
            // No placement is left. googleInterstitialId isn't checked here; outside mode "G"
            // loadAdMobInterstitial loads nothing when it is empty, since its own Facebook
            // fallback needs mode "G".
            default:
                Log.e("Int ADS Check:  ","FB Inter 2 Ads error");
                if (!manager.mode.equals("G")) {
                    manager.loadAdMobInterstitial();
                }
                Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
                return;
        }
    }

    /**
     * Nothing is shown here; the loaded ad stays in the manager's field.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        switch (variant) {
            case 0:
                Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
                Log.e("Int ADS Check: ", "fb inter onAdLoaded: ");
                return;
            case 1:
                Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
                Log.e("Int ADS Check:  ", "fb inter 1 onAdLoaded: ");
                return;
            default:
                Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
                return;
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        switch (variant) {
            case 0:
                Log.d("ContentValues", "Interstitial ad clicked!");
                 return;
            case 1:
                Log.d("ContentValues", "Interstitial ad clicked!");
                 return;
            default:
                Log.d("ContentValues", "Interstitial ad clicked!");
                return;
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        switch (variant) {
            case 0:
                Log.d("ContentValues", "Interstitial ad impression logged!");
                 return;
            case 1:
                Log.d("ContentValues", "Interstitial ad impression logged!");
                 return;
            default:
                Log.d("ContentValues", "Interstitial ad impression logged!");
                 return;
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        switch (variant) {
            case 0:
                Log.e("ContentValues", "Interstitial ad displayed.");
                 return;
            case 1:
                Log.e("ContentValues", "Interstitial ad displayed.");
                 return;
            default:
                Log.e("ContentValues", "Interstitial ad displayed.");
                 return;
        }
    }

    /**
     * Every variant does the same; the variant only changes the log text.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

        switch (variant) {
            case 0: {
                Log.e("ContentValues", "Interstitial ad dismissed.");
                Log.e("Int ADS Check:  ","FB Inter Ads Dismiss");
                // With no nextIntent the user stays on the current activity after the ad closes.
                if (manager.nextIntent != null) {
                    // Starting first and then finishing the activity replaces it with the next
                    // screen, so Back doesn't return to it.
                    manager.activity.startActivity(manager.nextIntent);
                    manager.activity.finish();
                }
                return;
            }
            case 1: {
                Log.e("ContentValues", "Interstitial ad dismissed.");
                Log.e("Int ADS Check:  ","FB Inter 1 Ads Dismiss");

                if (manager.nextIntent != null) {
                    manager.activity.startActivity(manager.nextIntent);
                    manager.activity.finish();
                }
                return;
            }

            default: {
                Log.e("ContentValues", "Interstitial ad dismissed.");
                Log.e("Int ADS Check:  ","FB Inter 2 Ads Dismiss");


                if (manager.nextIntent != null) {
                    manager.activity.startActivity(manager.nextIntent);
                    manager.activity.finish();
                }
                return;
            }
        }

    }
}
