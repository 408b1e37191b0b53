package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import adconfig.StoreConfig;

import com.obvetra.makerposter.Acivity.ConnectActivity_YoungSunshine;
import com.obvetra.makerposter.Acivity.Splash_Activity;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Interstitial ad manager with an AdMob chain and a Facebook chain of up to three ad units each.
 *
 * <p>Ads are only loaded when {@code Splash_Activity.adCounter == 2}. Mode {@code "G"}
 * starts with AdMob, any other mode with Facebook.
 *
 * @see FacebookInterstitialListener
 * @see AdMobInterstitialLoadListener
 * @see AdMobInterstitialCallback
 */
public final class InterstitialAdManager {

    public final Activity activity;

    public InterstitialAd fbInterstitial;
    public InterstitialAd fbInterstitialAlt;
    public InterstitialAd fbInterstitialSecond;

    /**
     * Filled by AdMobInterstitialLoadListener, with the first unit in adMobInterstitialAlt, the
     * second in adMobInterstitialSecond and the third here. Each field is set to null when its own
     * load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAlt;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialSecond;

    public Dialog dialog;
    /**
     * When any interstitial from this manager is dismissed, this intent is started and the
     * activity finished. Null means stay on the current screen.
     */
    public Intent nextIntent;
    /**
     * Stays empty unless adCounter is 2, and in that case nothing is loaded at all.
     */
    public String mode = "";

    public InterstitialAdManager(ConnectActivity_YoungSunshine activity) {
        this.activity = activity;

        // Only the value 2 enables loading. Any other value leaves every ad field null.
        if (Splash_Activity.adCounter == 2) {
            mode = StoreConfig.adPriority;
            if (mode.equals("G")) {
                loadAdMobInterstitial();
            } else {
                loadFacebookInterstitial();
            }
        }
    }
    public void loadAdMobInterstitial() {
        if (!StoreConfig.googleInterstitialId.isEmpty()) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdMobInterstitialLoadListener firstGoogle2 = new AdMobInterstitialLoadListener(this,0);
            AdRequest adRequest = adRequestBuilder.build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, StoreConfig.googleInterstitialId, adRequest, firstGoogle2);
        } else if (!StoreConfig.facebookInterstitialId.isEmpty() && mode.equals("G")){
            // Facebook follows AdMob only when AdMob was the first choice; otherwise Facebook has
            // already been tried.
            loadFacebookInterstitial();
        }
    }
    public void loadFacebookInterstitial(){
        if (!StoreConfig.facebookInterstitialId.isEmpty()) {
            fbInterstitial = new InterstitialAd(activity, StoreConfig.facebookInterstitialId);
            InterstitialAdListener fbInterstitialAdListener = new FacebookInterstitialListener(this,0);
            fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(fbInterstitialAdListener).build());
        } else if (!StoreConfig.googleInterstitialId.isEmpty() && !mode.equals("G")) {
            loadAdMobInterstitial();
        }
    }
}
