/*
 * Handles AdMob banner load results, chosen by variant, either for a step of the three-step AdMob
 * chain run by BannerAdManager or for an AdSlot. On a failed chain step it either swaps in a fresh
 * AdView for the next configured ad unit, with a listener one variant higher, or hands control
 * back to the manager for the Facebook or AppLovin banner. The manager's container, activity,
 * adView and mode fields are read and written directly. Successful loads are only logged.
 */
package ads;

import android.util.Log;
import android.widget.RelativeLayout;

import adconfig.AdFallback;
import adconfig.AdSlot;
import adconfig.StoreConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * {@link AdListener} for AdMob banner ads.
 *
 * <p>Variants 0 to 2 belong to the AdMob banner chain of {@link BannerAdManager}: on a failed load,
 * variant 0 tries the second ad unit and variant 1 the third one; otherwise the chain continues
 * with the Facebook or AppLovin banner depending on the mode. Any other variant wraps an
 * {@link AdSlot} and passes its owner to {@link AdFallback} when loading fails.
 *
 * @see BannerAdManager
 */
public final class AdMobBannerListener extends AdListener {

    /**
     * A BannerAdManager for variants 0 to 2, and an AdSlot for any other variant. The casts in
     * onAdFailedToLoad depend on this pairing.
     */
    public final Object manager;
    /**
     * 0, 1 or 2 is the step in the AdMob chain; each retry builds a new listener with the next
     * number, so the value only grows along one chain.
     */
    public final int    variant;

    public AdMobBannerListener(Object manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    /**
     * Example: variant 0 with googleBannerId2 empty, mode "G" and facebookBannerId set gives
     * loadFacebookBanner; with mode "G" and facebookBannerId empty it gives loadApplovinBanner
     * instead.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (variant) {
            case 0: {
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                BannerAdManager manager1 = (BannerAdManager) manager;
                if (!StoreConfig.googleBannerId2.isEmpty()) {
                    RelativeLayout rll = (RelativeLayout) manager1.container;
                    // Clears the failed view first so the container holds only the new banner.
                    rll.removeAllViews();
                    // Replaces the manager's adView, so the manager refers to the view of the
                    // current step.
                    manager1.adView = new AdView(manager1.activity);
                    manager1.adView.setAdSize(AdSize.BANNER);
                    manager1.adView.setAdUnitId(StoreConfig.googleBannerId2);
                    rll.addView(manager1.adView);
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdRequest androidGoogleAdRequest = adRequestBuilder.build();
                    manager1.adView.loadAd(androidGoogleAdRequest);
                    // Variant 1 makes the next failure of this view try the third ad unit.
                    AdMobBannerListener bSecondGoogle = new AdMobBannerListener(manager1, 1);
                    manager1.adView.setAdListener(bSecondGoogle);
                } else if (manager1.mode.equals("G") && !StoreConfig.facebookBannerId.isEmpty()) {
                    // Facebook is tried only in mode "G"; in other modes BannerAdManager starts
                    // with Facebook, so reaching AdMob there means that chain has already run.
                    manager1.loadFacebookBanner();
                } else {
                    manager1.loadApplovinBanner();
                }
                return;
            }
            case 1: {
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                BannerAdManager manager1 = (BannerAdManager) manager;
                // Same steps as variant 0, one unit later; the new listener gets variant 2, the
                // last AdMob step.
                if (!StoreConfig.googleBannerId3.isEmpty()) {
                    RelativeLayout rll = (RelativeLayout) manager1.container;
                    rll.removeAllViews();
                    manager1.adView = new AdView(manager1.activity);
                    manager1.adView.setAdSize(AdSize.BANNER);
                    manager1.adView.setAdUnitId(StoreConfig.googleBannerId3);
                    rll.addView(manager1.adView);
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdRequest androidGoogleAdRequest = adRequestBuilder.build();
                    manager1.adView.loadAd(androidGoogleAdRequest);
                    AdMobBannerListener bSecondGoogle = new AdMobBannerListener(manager1, 2);
                    manager1.adView.setAdListener(bSecondGoogle);
                } else if (manager1.mode.equals("G") && !StoreConfig.facebookBannerId.isEmpty()) {
                    manager1.loadFacebookBanner();
                } else {
                    manager1.loadApplovinBanner();
                }
                return;
            }
            case 2: {
                Log.e("BannerTAG", "onAdFailedToLoad: google");
                BannerAdManager manager1 = (BannerAdManager) manager;
                // No unit is left. The Facebook id isn't checked here; in mode "G"
                // loadFacebookBanner itself falls through to AppLovin when it is empty.
                if (manager1.mode.equals("G")) {
                    manager1.loadFacebookBanner();
                    return;
                } else {
                    manager1.loadApplovinBanner();
                    return;
                }
            }
            default: {
                // The slot's owner is passed on; nothing else in this listener touches the slot.
                AdFallback.onLoadFailed(((AdSlot) manager).owner);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        // Only the chain variants log; other variants ignore a successful load.
        switch (variant) {
            case 0:
                Log.e("BannerTAG", "onAdLoaded: google ");
                return;
            case 1:
                Log.e("BannerTAG", "onAdLoaded: google ");
                return;
            case 2:
                Log.e("BannerTAG", "onAdLoaded: google ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdImpression() {}
}
