// Stand-in for AppLovin MAX's MaxAdViewAdListener (with MaxAdListener's methods folded in).
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdLoaded(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdHidden(MaxAd ad);

    void onAdCollapsed(MaxAd ad);

    void onAdExpanded(MaxAd ad);
}
