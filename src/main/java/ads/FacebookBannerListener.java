/*
 * Handles Facebook banner load errors for BannerAdManager: each error either adds a new Facebook
 * AdView for the next configured placement, with a listener one variant higher, or calls back into
 * the manager for AdMob or AppLovin. The mode picks the fallback so that AdMob is entered from
 * here only when Facebook came first. Loads are only logged.
 */
package ads;

import android.util.Log;
import android.widget.RelativeLayout;

import adconfig.StoreConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * {@link com.facebook.ads.AdListener} for one step of the Facebook banner chain in {@link BannerAdManager}.
 *
 * <p>On error, variant 0 tries the second Facebook placement and variant 1 the third one;
 * when no further placement is configured (or after the last one) it falls back to AdMob
 * or AppLovin depending on the mode.
 *
 * @see BannerAdManager
 */
public final class FacebookBannerListener implements AdListener {

    public final BannerAdManager manager;
    /**
     * 0 and 1 are the first two placements; any other value is handled as the last step.
     */
    public final int              variant;

    public FacebookBannerListener(BannerAdManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    /**
     * Example: variant 0 with facebookBannerId2 empty, googleBannerId set and mode not "G" gives
     * loadAdMobBanner; in mode "G" the same ids give loadApplovinBanner, since AdMob has already
     * run.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        switch (variant) {
            case 0:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                if (!StoreConfig.facebookBannerId2.isEmpty()) {
                    String placementId = StoreConfig.facebookBannerId2;
                    AdSize adSize = AdSize.BANNER_HEIGHT_50;
                    // The new view is added beside the failed one; the container isn't cleared on
                    // this path.
                    AdView adView22 = new AdView(manager.activity, placementId, adSize);
                    ((RelativeLayout) manager.container).addView(adView22);
                    // Variant 1 sends the next error to the third placement.
                    AdListener secondFacebookAdListener = new FacebookBannerListener(manager, 1);
                    adView22.loadAd(adView22.buildLoadAdConfig().withAdListener(secondFacebookAdListener).build());
                } else if (!StoreConfig.googleBannerId.isEmpty() && !manager.mode.equals("G")) {
                    // loadAdMobBanner clears the container before adding its view.
                    manager.loadAdMobBanner();
                } else {
                    manager.loadApplovinBanner();
                }
                return;
            case 1:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                // Same steps one placement later; the new listener gets variant 2, the last
                // Facebook step.
                if (!StoreConfig.facebookBannerId3.isEmpty()) {
                    String placementId = StoreConfig.facebookBannerId3;
                    AdSize adSize = AdSize.BANNER_HEIGHT_50;
                    AdView adView22 = new AdView(manager.activity, placementId, adSize);
                    ((RelativeLayout) manager.container).addView(adView22);
                    AdListener ThirdFacebookAdListener = new FacebookBannerListener(manager, 2);
                    adView22.loadAd(adView22.buildLoadAdConfig().withAdListener(ThirdFacebookAdListener).build());
                } else if (!StoreConfig.googleBannerId.isEmpty() && !manager.mode.equals("G")) {
                    manager.loadAdMobBanner();
                } else {
                    manager.loadApplovinBanner();
                }
                return;
            // No placement is left. AdMob is tried without checking googleBannerId; outside mode
            // "G" loadAdMobBanner itself falls through to AppLovin when it is empty.
            default:
                Log.e("BannerTAG", "onError: fb banner" + adError);
                if (!manager.mode.equals("G")) {
                    manager.loadAdMobBanner();
                } else {
                    manager.loadApplovinBanner();
                }
                return;
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Success is only logged; the banner stays in the container.
        switch (variant) {
            case 0:
                Log.e("BannerTAG", "onAdLoaded:fb banner ");
                return;
            case 1:
                Log.e("BannerTAG", "onAdLoaded:fb banner ");
                return;
            default:
                Log.e("BannerTAG", "onAdLoaded:fb banner ");
                return;
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
