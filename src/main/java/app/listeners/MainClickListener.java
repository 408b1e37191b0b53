/*
 * Handles taps on Main_Activity's views. Action 0 goes to ConnectActivity_YoungSunshine through
 * InterstitialAdManager2, and 1 opens Privacy_Policy directly. Every other value acts on the
 * activity's ownBanner and on a promoted package name read from adconfig.StoreConfig. Actions 0
 * and 1 both play the click zoom on the tapped view first.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.obvetra.makerposter.Acivity.ConnectActivity_YoungSunshine;
import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.Acivity.Privacy_Policy;
import com.obvetra.makerposter.R;

import ads.InterstitialAdManager2;

/**
 * Click listener for the views of Main_Activity; the action selects what a click does.
 */
public final class MainClickListener implements View.OnClickListener {

    private final Main_Activity activity;
    /**
     * Values other than 0 and 1 all select the promoted-app branch.
     */
    private final int action;

    public MainClickListener(Main_Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.clickzoom));
                Intent intent = new Intent(activity, ConnectActivity_YoungSunshine.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 1:
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.clickzoom));
                activity.startActivity(new Intent(activity, Privacy_Policy.class));
                break;
            default:
                // An empty package name means nothing is promoted: the banner is hidden and
                // nothing opens. A non-empty name shows the banner before opening that package's
                // listing.
                if (!adconfig.StoreConfig.adsPackageName.equals("")) {
                    String adsPlayurl = adconfig.StoreConfig.adsPackageName;
                    activity.ownBanner.setVisibility(View.VISIBLE);
                    try {
                        // market: is tried first; an ActivityNotFoundException from it switches to
                        // the web URL below.
                        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + adsPlayurl));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + adsPlayurl));
                        activity.startActivity(intent);
                    }
                } else {
                    activity.ownBanner.setVisibility(View.GONE);
                }
                break;
        }
    }
}
