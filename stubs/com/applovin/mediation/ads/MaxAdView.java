// Stand-in for AppLovin MAX's banner MaxAdView: loadAd() answers later on the main looper; holds the test-only fill switch.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    // Set only by tests: false (default) makes every AppLovin load answer no fill.
    public static boolean fill;

    public final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(new MaxAd() {});
            } else {
                MaxError noFill = () -> "No fill";
                listener.onAdLoadFailed(adUnitId, noFill);
            }
        });
    }
}
