package ads;

import android.util.Log;

import adconfig.StoreConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * {@link InterstitialAdLoadCallback} for the AdMob interstitial chain of {@link InterstitialAdManager}.
 *
 * <p>The variant selects the field that receives the loaded ad and the next step on failure:
 * <ul>
 *   <li><b>0</b> — first ad unit into {@code adMobInterstitialAlt}; on failure tries the second unit</li>
 *   <li><b>1</b> — second ad unit into {@code adMobInterstitialSecond}; on failure tries the third unit</li>
 *   <li><b>2</b> — third ad unit into {@code adMobInterstitial}</li>
 * </ul>
 * When no further unit is configured, or after the third one, the Facebook interstitial is loaded
 * if the mode is {@code "G"}. A loaded ad gets an {@link AdMobInterstitialCallback}.
 *
 * @see InterstitialAdManager
 * @see AdMobInterstitialCallback
 */
public final class AdMobInterstitialLoadListener extends InterstitialAdLoadCallback {

    /**
     * The manager whose fields receive the loaded ad and whose activity, mode and nextIntent later
     * steps use.
     */
    public final InterstitialAdManager manager;
    /**
     * Position in the AdMob chain: 0 for the first unit, 1 for the second, any higher value for
     * the third.
     */
    public final int                   variant;

    public AdMobInterstitialLoadListener(InterstitialAdManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    /**
     * Load-success callback. Every variant hands the ad to handleLoadedAd.
     */
    @Override
    public void onAdLoaded(InterstitialAd t) {
        switch (variant) {
            case 0:
                handleLoadedAd(t);
                return;
            case 1:
                handleLoadedAd(t);
                return;
            default:
                handleLoadedAd(t);
        }
    }

    /**
     * The field names do not follow the order: the first unit goes into adMobInterstitialAlt and
     * the third into adMobInterstitial. The content callback receives this listener so that
     * dismissal can reach the manager.
     */
    public void handleLoadedAd(InterstitialAd t) {
        switch (variant) {
            case 0:
                manager.adMobInterstitialAlt = t;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ","google inter onAdLoaded: ");
                manager.adMobInterstitialAlt.setFullScreenContentCallback(new AdMobInterstitialCallback(this, 0));
                return;
            case 1:
                manager.adMobInterstitialSecond = t;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ","google int 1 onAdLoaded: ");
                manager.adMobInterstitialSecond.setFullScreenContentCallback(new AdMobInterstitialCallback(this, 1));
                return;
            default:
                manager.adMobInterstitial = t;
                Log.i("ContentValues", "onAdLoaded");
                Log.e("Int ADS Check:  ","google int 2 onAdLoaded: ");
                manager.adMobInterstitial.setFullScreenContentCallback(new AdMobInterstitialCallback(this, 2));
        }
    }

    /**
     * Clears this variant's field on failure so that no stale ad remains, then tries the next
     * unit.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = loadAdError.getMessage();
        switch (variant) {
            case 0:
                Log.i("ContentValues", error);
                Log.e("Int ADS Check:  ","google Inter Ads error");
                manager.adMobInterstitialAlt = null;
                if (!StoreConfig.googleInterstitialId2.isEmpty()) {
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdMobInterstitialLoadListener secondGoogle2 = new AdMobInterstitialLoadListener(manager, 1);
                    AdRequest adRequest = adRequestBuilder.build();
                    InterstitialAd.load(manager.activity, StoreConfig.googleInterstitialId2, adRequest,secondGoogle2);

                } else if (!StoreConfig.facebookInterstitialId.isEmpty() && manager.mode.equals("G")) {
                    // Facebook follows only when the chain started with AdMob (mode "G"). In other
                    // modes Facebook has already failed and nothing further loads.
                    manager.loadFacebookInterstitial();
                }

                return;
            case 1:
                Log.i("ContentValues", error);
                Log.e("Int ADS Check:  ","google Inter 1 Ads error");
                manager.adMobInterstitialSecond = null;
                if (!StoreConfig.googleInterstitialId3.isEmpty()) {
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdMobInterstitialLoadListener ThirdGoogle2 = new AdMobInterstitialLoadListener(manager,2);
                    AdRequest adRequest = adRequestBuilder.build();
                    InterstitialAd.load(manager.activity, StoreConfig.googleInterstitialId3, adRequest, ThirdGoogle2);

                } else if (!StoreConfig.facebookInterstitialId.isEmpty() && manager.mode.equals("G")) {
                    manager.loadFacebookInterstitial();
                }

                return;
            default:
                Log.i("ContentValues", error);
                Log.e("Int ADS Check:  ","google Inter 2 Ads error");
                manager.adMobInterstitial = null;

                // The Facebook placement is not checked here; loadFacebookInterstitial checks it
                // itself.
                if (manager.mode.equals("G")) {
                    manager.loadFacebookInterstitial();
                }
        }
    }
}
