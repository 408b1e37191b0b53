/*
 * Loads one banner into the activity's adMobView11 container, starting with AdMob in mode "G" and
 * with Facebook otherwise; the listener classes walk up to three ad units per network before
 * falling back. The mode checks on every fallback let each chain enter each network at most once:
 * mode "G" runs AdMob, then Facebook, then AppLovin, and other modes run Facebook, then AdMob,
 * then AppLovin. Listeners call the public load methods and read the fields, which act as shared
 * state across the chain.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import adconfig.StoreConfig;

import com.obvetra.makerposter.R;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * Banner ad manager for the {@code adMobView11} container of an activity.
 *
 * <p>Mode {@code "G"} starts with the AdMob banner, any other mode with the Facebook banner.
 * Each network tries its configured ad units in turn and then falls back to the other network
 * or to the AppLovin banner.
 *
 * @see FacebookBannerListener
 * @see AdMobBannerListener
 * @see AppLovinBannerListener
 */
public final class BannerAdManager {

    public final Activity activity;
    /**
     * Must be a RelativeLayout, since every load method casts it; if the layout has no
     * adMobView11, findViewById returns null and the first call on it throws a
     * NullPointerException.
     */
    public final View     container;

    /**
     * Current AdMob view; AdMobBannerListener replaces it on each retry.
     */
    public com.google.android.gms.ads.AdView adView;

    public String mode = "";

    public BannerAdManager(Activity activity) {
        this.activity  = activity;
        this.container = activity.findViewById(R.id.adMobView11);
        // Read once here; later changes to StoreConfig.adPriority don't affect this manager's
        // chain.
        mode = StoreConfig.adPriority;
        if (mode.equals("G")) {
            loadAdMobBanner();
        } else {
            loadFacebookBanner();
        }
    }

    public void loadAdMobBanner() {
        if (!StoreConfig.googleBannerId.isEmpty()) {
            RelativeLayout rll = (RelativeLayout) container;
            // Clearing first drops any view an earlier step added, such as a failed Facebook
            // banner.
            rll.removeAllViews();
            adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(StoreConfig.googleBannerId);
            rll.addView(adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest androidGoogleAdRequest = adRequestBuilder.build();
            adView.loadAd(androidGoogleAdRequest);
            // Variant 0 marks the first AdMob unit; its failure handler tries googleBannerId2
            // next.
            AdMobBannerListener firstGoogle = new AdMobBannerListener(this, 0);
            adView.setAdListener(firstGoogle);
        } else if (!StoreConfig.facebookBannerId.isEmpty() && mode.equals("G")) {
            // Only in mode "G", where AdMob comes first and Facebook has not run yet.
            loadFacebookBanner();
        } else {
            loadApplovinBanner();
        }
    }

    public void loadFacebookBanner() {
        if (!StoreConfig.facebookBannerId.isEmpty()) {
            String placementId = StoreConfig.facebookBannerId;
            AdSize adSize = AdSize.BANNER_HEIGHT_50;
            // The container isn't cleared on this path, so this view is added after any view
            // already in it.
            AdView adView2 = new AdView(activity, placementId, adSize);
            ((RelativeLayout) container).addView(adView2);
            AdListener firstFacebookAdListener = new FacebookBannerListener(this, 0);
            adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(firstFacebookAdListener).build());
        } else if (!StoreConfig.googleBannerId.isEmpty() && !mode.equals("G")) {
            // Only outside mode "G", where Facebook comes first and AdMob has not run yet.
            loadAdMobBanner();
        } else {
            loadApplovinBanner();
        }
    }

    public void loadApplovinBanner() {
        // With no AppLovin key nothing is loaded and the chain ends without a banner.
        if (!StoreConfig.applovinKey.equals("")) {
            Log.e("BannerTAG", "applovinBannerAd ");
            try {
                MaxAdView applovinBannerAd = new MaxAdView("123", activity);
                applovinBannerAd.setListener(new AppLovinBannerListener());
                // The height comes from the _45sdp dimension.
                int heightPx = activity.getResources().getDimensionPixelSize(R.dimen._45sdp);
                applovinBannerAd.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPx));
                applovinBannerAd.setBackgroundColor(Color.WHITE);
                ((RelativeLayout) container).addView(applovinBannerAd);
                applovinBannerAd.loadAd();
            } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                // Only this exception type is caught; it is printed and the chain ends here.
                arrayIndexOutOfBoundsException.printStackTrace();
            }
        }
    }
}
