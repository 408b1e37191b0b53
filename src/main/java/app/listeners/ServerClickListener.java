/*
 * Opens Main_Activity from Server_Activity, passing the intent to InterstitialAdManager2 rather
 * than starting it directly. Every action value, listed or not, runs the same code, so the action
 * stored at construction does not change the result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.Acivity.Server_Activity;

import ads.InterstitialAdManager2;

/**
 * Click listener for the views of Server_Activity; every action opens Main_Activity.
 */
public final class ServerClickListener implements View.OnClickListener {

    private final Server_Activity activity;
    /**
     * Only read by the switch in onClick; because all branches match, any int gives the same
     * behaviour.
     */
    private final int action;

    public ServerClickListener(Server_Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Intent intent = new Intent(activity, Main_Activity.class);
                // A new ad manager per click takes over launching the intent; this listener never
                // calls startActivity itself.
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, Main_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(activity, Main_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
            default: {
                Intent intent = new Intent(activity, Main_Activity.class);
                new InterstitialAdManager2(activity).launchWithAd(intent);
                break;
            }
        }
    }
}
