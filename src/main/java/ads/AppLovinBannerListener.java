/*
 * Logs the load outcome of the MAX banner that BannerAdManager.loadApplovinBanner adds to its
 * container; all other callbacks are empty.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * {@link com.applovin.mediation.MaxAdViewAdListener} for the AppLovin MAX banner; it only logs
 * load success and failure.
 *
 * @see BannerAdManager
 */
public final class AppLovinBannerListener implements MaxAdViewAdListener {

    /**
     * Nothing is retried here, so this is the last step of any banner chain that reaches AppLovin.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e("BannerTAG", "onAdLoadFailed: applovin");
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.e("BannerTAG", "onAdLoaded: applovin ");
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {}

    @Override
    public void onAdCollapsed(MaxAd maxAd) {}

    @Override
    public void onAdExpanded(MaxAd maxAd) {}
}
