package ads;

import android.util.Log;

import appopen.Appopen_Ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * {@link FullScreenContentCallback} full-screen content callback for AdMob ads.
 *
 * <ul>
 *   <li><b>0, 1, 2</b> — wraps an {@link AdMobInterstitialLoadListener}; on dismissal the
 *       pending intent of its {@link InterstitialAdManager}, if any, is started and the
 *       activity finished.</li>
 *   <li><b>3, 4, 5</b> — wraps a {@link GoogleInterstitialCallback}; on dismissal the pending
 *       intent of its {@link InterstitialAdManager2}, if any, is started.</li>
 *   <li><b>Other</b> — wraps an {@link Appopen_Ads}; on dismissal the ad is cleared and a
 *       new one is fetched, and the showing flag tracks the ad being on screen.</li>
 * </ul>
 *
 * @see AdMobInterstitialLoadListener
 */
public final class AdMobInterstitialCallback extends FullScreenContentCallback {

    /**
     * An AdMobInterstitialLoadListener for variants 0 to 2, a GoogleInterstitialCallback for 3 to
     * 5, and an Appopen_Ads otherwise. A mismatch fails the casts in
     * onAdDismissedFullScreenContent.
     */
    public final Object manager;
    public final int    variant;

    public AdMobInterstitialCallback(Object manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    /**
     * Dismissal callback. The variant decides which manager's navigation or state is updated.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        switch (variant) {
            case 0:
                Log.e("Int ADS Check:  ","google Inter Ads Dismiss");
                // Reaches the InterstitialAdManager through the load listener, because that
                // listener is what handleLoadedAd passes in.
                AdMobInterstitialLoadListener loadListener = (AdMobInterstitialLoadListener) manager;
                if (loadListener.manager.nextIntent != null) {
                    loadListener.manager.activity.startActivity(loadListener.manager.nextIntent);
                    loadListener.manager.activity.finish();
                }
                Log.d("TAG", "The ad was dismissed.");
                return;
            case 1:
                Log.e("Int ADS Check:  ","google Inter 1 Ads dismiss");
                AdMobInterstitialLoadListener loadListener1 = (AdMobInterstitialLoadListener) manager;
                if (loadListener1.manager.nextIntent != null) {
                    loadListener1.manager.activity.startActivity(loadListener1.manager.nextIntent);
                    loadListener1.manager.activity.finish();
                }
                Log.d("TAG", "The ad was dismissed.");
                return;
            case 2:
                Log.e("Int ADS Check:  ","google Inter 2 Ads dismiss");
                AdMobInterstitialLoadListener loadListener2 = (AdMobInterstitialLoadListener) manager;
                if (loadListener2.manager.nextIntent != null) {
                    loadListener2.manager.activity.startActivity(loadListener2.manager.nextIntent);
                    loadListener2.manager.activity.finish();
                }
                Log.d("TAG", "The ad was dismissed.");
                return;
            // Variants 3 to 5 start the intent without finishing the activity, unlike variants 0
            // to 2, so the current screen stays on the back stack.
            case 3:
                Log.e("Int ADS Check:  ","google Inter Ads Dismiss");
                GoogleInterstitialCallback cb1 = (GoogleInterstitialCallback) manager;
                InterstitialAdManager2 manager1 = cb1.manager;
                if (manager1.pendingIntent != null) {
                    manager1.activity.startActivity(manager1.pendingIntent);
                }
                Log.d("TAG", "The ad was dismissed.");
                return;
            case 4:
                Log.e("Int ADS Check:  ","google Inter 1 Ads dismiss");
                GoogleInterstitialCallback cb2 = (GoogleInterstitialCallback) manager;
                InterstitialAdManager2 manager2 = cb2.manager;
                if (manager2.pendingIntent != null) {
                    manager2.activity.startActivity(manager2.pendingIntent);
                }
                Log.d("TAG", "The ad was dismissed.");
                return;
            case 5:
                Log.e("Int ADS Check:  ","google Inter 2 Ads dismiss");
                GoogleInterstitialCallback cb3 = (GoogleInterstitialCallback) manager;
                InterstitialAdManager2 manager3 = cb3.manager;
                if (manager3.pendingIntent != null) {
                    manager3.activity.startActivity(manager3.pendingIntent);
                }
                Log.d("TAG", "The ad was dismissed.");
                return;
            default:
                // The shown ad is cleared before fetchAd, so the same app-open ad is never shown
                // twice and the next fetch fills an empty slot.
                Appopen_Ads appOpenAdManager = (Appopen_Ads) manager;
                appOpenAdManager.appOpenAd = null;
                // Reset here because the ad is off screen; onAdShowedFullScreenContent set it when
                // the ad appeared.
                Appopen_Ads.isShowingAd = false;
                appOpenAdManager.fetchAd();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    /**
     * Shown callback. Only the app-open variant records state, through the static flag that
     * onAdDismissedFullScreenContent clears again.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        switch (variant) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                return;
            case 1:
                Log.d("TAG", "The ad was shown.");
                return;
            case 2:
                Log.d("TAG", "The ad was shown.");
                return;
            case 3:
                Log.d("TAG", "The ad was shown.");
                return;
            case 4:
                Log.d("TAG", "The ad was shown.");
                return;
            case 5:
                Log.d("TAG", "The ad was shown.");
                return;
            default:
                Appopen_Ads.isShowingAd = true;
        }
    }
}
