// Stand-in for Facebook Audience Network's InterstitialAd: loadAd(config) answers later, show(); dismiss() is test-only.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Loads fill only when the test switch AdSettings.fill is set, answered on the main looper,
     * while the real InterstitialAd fetches an ad over the network.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AdSettings.fill;
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * show() draws nothing here: it only calls onInterstitialDisplayed, and dismissal comes only
     * from the test-only dismiss(), while the real ad opens a full-screen activity.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    // Test-only: closes the shown ad.
    public void dismiss() {
        if (listener != null) {
            listener.onInterstitialDismissed(this);
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
