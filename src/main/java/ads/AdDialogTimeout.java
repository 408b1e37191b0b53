package ads;

import android.content.Intent;

import com.obvetra.makerposter.Acivity.Splash_Activity;

import tasks.DelayedRunnable;

/**
 * The ad dialog's timeout for InterstitialAdManager2.launchWithAd; the action selects the step.
 */
public final class AdDialogTimeout implements Runnable {

    private final InterstitialAdManager2 manager;
    private final int action;
    private final Intent intent;

    public AdDialogTimeout(InterstitialAdManager2 manager, int action, Intent intent) {
        this.manager = manager;
        this.action = action;
        this.intent = intent;
    }

    @Override
    public void run() {
        switch (action) {
            case 13: {
                manager.adDialog.dismiss();
                // A shown ad opens the intent through its dismissal callback.
                boolean shown = manager.network.equals("G")
                        ? DelayedRunnable.showFirstLoaded(manager.activity, manager.googleAd, manager.googleAd1, manager.googleAd2, manager.fbAd, manager.fbAd1, manager.fbAd2)
                        : DelayedRunnable.showFirstLoaded(manager.activity, manager.fbAd, manager.fbAd1, manager.fbAd2, manager.googleAd, manager.googleAd1, manager.googleAd2);
                if (!shown) {
                    manager.activity.startActivity(intent);
                }
                // Two plain launches come before the next ad.
                Splash_Activity.adCounter = 0;
                break;
            }
        }
    }
}
