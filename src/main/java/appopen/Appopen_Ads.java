/*
 * Holds one AdMob interstitial for the app-open slot and shows it when the process comes back to
 * the foreground. The constructor registers for activity callbacks and for process lifecycle
 * events. The activity callbacks keep currentActivity pointing at the activity in front. The
 * lifecycle events go through a lifecycle adapter. onStart loads an ad when none is held, and
 * otherwise shows the held one on the tracked activity.
 */
package appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obvetra.makerposter.Util.Appopen_Ads_LifecycleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adconfig.StoreConfig;

import ads.AdMobInterstitialCallback;
import ads.AdsActivityCallbacks;

/**
 * The app-open ad: loaded ahead, and shown on the activity in front when the app comes to the
 * foreground.
 */
public final class Appopen_Ads extends AdsActivityCallbacks {
    public static boolean isShowingAd;
    public final Application application;
    public InterstitialAd appOpenAd;
    public Activity currentActivity;

    public Appopen_Ads(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // The process lifecycle reports the app coming to the foreground as ON_START.
        Appopen_Ads_LifecycleAdapter adapter = new Appopen_Ads_LifecycleAdapter(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                (LifecycleEventObserver) (source, event) -> adapter.callMethods(source, event, false, null));
    }

    public void fetchAd() {
        // StoreConfig fields start empty, so until the config arrives no load is made and
        // appOpenAd stays null.
        if (StoreConfig.googleAppOpenId.isEmpty()) {
            return;
        }
        InterstitialAd.load(application, StoreConfig.googleAppOpenId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load only logs and leaves appOpenAd as it was, so a later onStart still
                // finds it null and tries to load again.
                Log.e("AppOpenTAG", "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }

    public void onStart() {
        // The first foreground with no ad only starts a load; the ad shows on a later foreground.
        // The static isShowingAd is not set here, and the show is skipped while no tracked
        // activity exists.
        if (appOpenAd == null) {
            fetchAd();
        } else if (!isShowingAd && currentActivity != null) {
            appOpenAd.setFullScreenContentCallback(new AdMobInterstitialCallback(this, 6));
            appOpenAd.show(currentActivity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed set the target, so whichever of the two came last wins.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the reference, so destroying an activity in the
        // background leaves the one in front as the target.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
