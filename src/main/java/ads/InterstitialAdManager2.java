/*
 * Holds the loaded interstitials for three Google and three Facebook units, the network to try
 * first, and the intent to open after an ad. The constructor preloads ads only when
 * Splash_Activity.adCounter is 2, and it takes the first network from StoreConfig.adPriority.
 * launchWithAd either shows a blocking dialog and schedules AdDialogTimeout two seconds later, or
 * starts the activity at once and counts up. The two callback classes read and write these public
 * fields as loads succeed or fail.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.obvetra.makerposter.Acivity.Splash_Activity;
import com.obvetra.makerposter.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import adconfig.StoreConfig;

public final class InterstitialAdManager2 {
    public com.google.android.gms.ads.interstitial.InterstitialAd googleAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd googleAd1;
    public com.google.android.gms.ads.interstitial.InterstitialAd googleAd2;
    public InterstitialAd fbAd;
    public InterstitialAd fbAd1;
    public InterstitialAd fbAd2;
    /**
     * This stays empty unless the constructor preloads. The callbacks only compare it with "G", so
     * an empty value takes the same branches as a Facebook-first setup.
     */
    public String network = "";
    public final Activity activity;
    public Dialog adDialog;
    /**
     * Set by launchWithAd and started by the Facebook dismissal callback.
     */
    public Intent pendingIntent;

    public InterstitialAdManager2(Activity activity) {
        this.activity = activity;

        // Preloading happens only at count 2, the same count at which launchWithAd shows the ad
        // dialog.
        if (Splash_Activity.adCounter == 2) {
            network = StoreConfig.adPriority;
            // Any value other than exactly "G", including empty, starts with Facebook.
            if (network.equals("G")) {
                loadGoogleInterstitial();
            } else {
                loadFacebookInterstitial();
            }
        }
    }

    // Shows the ad dialog before the launch when the counter is 2, otherwise starts the activity and counts up
    public final void launchWithAd(Intent intent) {
        // The flag is added to the caller's own Intent object, which is then stored, so the stored
        // intent carries the flag too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pendingIntent = intent;
        if (Splash_Activity.adCounter == 2) {
            adDialog = new Dialog(activity);
            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            LayoutInflater adInflater = activity.getLayoutInflater();
            @SuppressLint("InflateParams") View adView = adInflater.inflate(R.layout.dialog_ads, null);
            Rect displayRectangle = new Rect();
            Window window = activity.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            adDialog.setContentView(adView);
            adDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be dismissed by touch or back press, so it stays open until other
            // code closes it.
            adDialog.setCancelable(false);
            adDialog.show();

            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the UI thread. AdDialogTimeout receives this manager
            // and the intent.
            new Handler().postDelayed(new AdDialogTimeout(this, 13, intent), 2000);
        } else {
            activity.startActivity(intent);
            // The counter rises only on this direct-launch path. The dialog path leaves it
            // unchanged here.
            Splash_Activity.adCounter++;
        }
    }

    public final void loadGoogleInterstitial() {
        // When the primary Google id is empty, the whole Google chain is skipped. It then falls to
        // Facebook only if Google was the first choice, which stops a loop with
        // loadFacebookInterstitial.
        if (!StoreConfig.googleInterstitialId.isEmpty()) {
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, StoreConfig.googleInterstitialId, new AdRequest.Builder().build(), new GoogleInterstitialCallback(this, 0));
        } else if (!StoreConfig.facebookInterstitialId.isEmpty() && network.equals("G")) {
            loadFacebookInterstitial();
        }
    }

    public final void loadFacebookInterstitial() {
        // This mirrors loadGoogleInterstitial: when the Facebook id is empty, it goes to Google
        // only if Facebook was first (network not "G").
        if (!StoreConfig.facebookInterstitialId.isEmpty()) {
            fbAd = new InterstitialAd(activity, StoreConfig.facebookInterstitialId);
            fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(new InterstitialAdCallback(this, 0)).build());
        } else if (!StoreConfig.googleInterstitialId.isEmpty() && !network.equals("G")) {
            loadGoogleInterstitial();
        }
    }
}
