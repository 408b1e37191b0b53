package tasks;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.InterstitialAd;
import com.obvetra.makerposter.Acivity.ConnectActivity_YoungSunshine;
import com.obvetra.makerposter.Acivity.Permisssion_Activitiy;
import com.obvetra.makerposter.Videocall.PranksCall.CallAc_YoungSunshine;

import ads.InterstitialAdManager;

/**
 * A screen's delayed step; the action selects it.
 */
public final class DelayedRunnable implements Runnable {

    private final Activity activity;
    private final int action;

    public DelayedRunnable(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * Shows the first of the ads that has loaded: an AdMob ad is kept only once loaded, a Facebook
     * one says so itself. Returns false when none has.
     */
    public static boolean showFirstLoaded(Activity activity, Object... ads) {
        for (Object ad : ads) {
            if (ad instanceof com.google.android.gms.ads.interstitial.InterstitialAd) {
                ((com.google.android.gms.ads.interstitial.InterstitialAd) ad).show(activity);
                return true;
            }
            if (ad instanceof InterstitialAd && ((InterstitialAd) ad).isAdLoaded()) {
                ((InterstitialAd) ad).show();
                return true;
            }
        }
        return false;
    }

    @Override
    public void run() {
        switch (action) {
            case 10: {
                // The connecting screen's wait is over: the call screen opens when its interstitial
                // is dismissed, or at once when none loaded.
                ConnectActivity_YoungSunshine connect = (ConnectActivity_YoungSunshine) activity;
                InterstitialAdManager manager = connect.interstitialAdManager;
                manager.nextIntent = new Intent(connect, CallAc_YoungSunshine.class);
                if (!showFirstLoaded(connect, manager.adMobInterstitialAlt, manager.adMobInterstitialSecond, manager.adMobInterstitial,
                        manager.fbInterstitial, manager.fbInterstitialAlt, manager.fbInterstitialSecond)) {
                    connect.startActivity(manager.nextIntent);
                    connect.finish();
                }
                break;
            }
            default: {
                // The splash's wait is over: the permission screen replaces it.
                activity.startActivity(new Intent(activity, Permisssion_Activitiy.class));
                activity.finish();
                break;
            }
        }
    }
}
