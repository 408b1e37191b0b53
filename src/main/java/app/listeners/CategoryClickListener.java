/*
 * Handles taps on Category_Activity's views, with the int given at construction picking the
 * behaviour. Most values open Server_Activity through InterstitialAdManager2. Action 5 opens this
 * app's store listing, 6 closes the exit dialog and ends the app's screens, 7 shares a store link
 * as plain text, and 8 only closes the exit dialog. One instance is built per view, and all of
 * them share the same activity. Actions 6 and 8 read that activity's exitDialog, so it must be set
 * before those views can be tapped.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.obvetra.makerposter.Acivity.Category_Activity;
import com.obvetra.makerposter.Acivity.Server_Activity;
import com.obvetra.makerposter.R;

import ads.InterstitialAdManager2;

/**
 * Click listener for the views of Category_Activity; the action selects what a click does.
 */
public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Host activity, used as the Context for intents, animations and the ad manager, and as the
     * owner of exitDialog.
     */
    private final Category_Activity activity;
    /**
     * Selects the branch of onClick; values outside 0 to 16 fall to the default branch, which
     * behaves like 0.
     */
    private final int action;

    public CategoryClickListener(Category_Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Actions 0 to 4, 9 to 16 and any unlisted value all build the same explicit intent; only
        // 5 to 8 differ.
        switch (action) {
            case 0: {
                Intent intent = new Intent(activity, Server_Activity.class);
                // The intent is handed to a new InterstitialAdManager2 instead of being started
                // here, so whether and when Server_Activity opens is up to launchWithAd.
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 4: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 5: {
                // startAnimation returns at once, so the zoom on the tapped view plays alongside
                // the launch and does not delay it.
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.clickzoom));
                Intent intent;
                try {
                    // The market: scheme is tried first with this app's own package name; if no
                    // installed app handles it, startActivity throws ActivityNotFoundException.
                    intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + activity.getPackageName()));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the same listing over http, for devices with no handler
                    // for market: links.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
            }
            case 6: {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.clickzoom));
                // The dialog is dismissed before finishing so its window is not left attached to a
                // finishing activity.
                activity.exitDialog.dismiss();
                // finishAffinity ends this activity and those below it in the task with the same
                // affinity, not just this screen.
                activity.finishAffinity();
                break;
            }
            case 7: {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.clickzoom));
                Intent myIntent = new Intent();
                myIntent.setAction(Intent.ACTION_SEND);
                // The shared text ends with a store URL built from this app's package name, so the
                // link always points at the running app.
                myIntent.putExtra(Intent.EXTRA_TEXT, " " + "\uD83D\uDC49" + " \t" + "Try This Fantastic Free Live Video call app " + "\n\n" + "Just Download and make friends with face to face Favcall call: \n\n" + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                myIntent.setType("text/plain");
                // Wrapping in a chooser makes the system show the app picker on each share instead
                // of using a remembered default.
                activity.startActivity(Intent.createChooser(myIntent, "Choose one"));
                break;
            }
            case 8: {
                v.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.clickzoom));
                // The isShowing check turns a tap after the dialog has already closed into a
                // no-op.
                if (activity.exitDialog.isShowing()) {
                    activity.exitDialog.dismiss();
                }
                break;
            }
            case 9: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 10: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 11: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 12: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 13: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 14: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 15: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 16: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            default: {
                Intent intent = new Intent(activity, Server_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
        }
    }
}
