// Stand-in for Google Mobile Ads' AdListener (banner events); all no-ops here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdClosed() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdImpression() {}
}
