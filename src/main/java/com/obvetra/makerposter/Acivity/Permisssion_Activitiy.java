/*
 * Shows the permission screen and an internet-check dialog, configured through
 * PermissionDialogConfig and handed with the activity lifecycle to PermissionDialogHelper. The
 * allowPermission button uses BackClickListener code 2. Permission results that arrive here either
 * open the category screen through an interstitial ad manager or, when no permission can be
 * prompted for again, show a dialog pointing to settings.
 */
package com.obvetra.makerposter.Acivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.obvetra.makerposter.R;
import androidx.appcompat.app.AlertDialog;

import connectivity.PermissionDialogConfig;
import connectivity.PermissionDialogHelper;

import ui.BackClickListener;

import app.listeners.PermissionDialogListener;

import ads.InterstitialAdManager2;
import ads.ScalingConverter;

public class Permisssion_Activitiy extends AppCompatActivity   {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission);
        Lifecycle lifecycle = getLifecycle();
        PermissionDialogConfig config = new PermissionDialogConfig();
        config.cancelable = false;
        config.connectionCallback = null;
        config.title = getString(R.string.default_title);
        config.message = getString(R.string.default_message);
        config.showInternetOnButtons = true;
        config.pleaseTurnOnText = getString(R.string.please_turn_on);
        config.wifiOnButtonText = getString(R.string.wifi);
        config.mobileDataOnButtonText = getString(R.string.mobile_data);
        // These airplane-mode texts, pleaseTurnOffText and showAirplaneModeOffButtons are set only
        // here, so unlike the fields reassigned below they keep their resource values.
        config.airplaneModeTitle = getString(R.string.default_title);
        config.airplaneModeMessage = getString(R.string.default_airplane_mode_message);
        config.pleaseTurnOffText = getString(R.string.please_turn_off);
        config.airplaneModeOffButtonText = getString(R.string.airplane_mode);
        config.showAirplaneModeOffButtons = true;
        // Values overridden after the defaults above
        config.connectionCallback = new ScalingConverter(0);
        config.cancelable = false;
        config.title = "No Internet";
        config.message = "Check your Internet connection and try again";
        config.showInternetOnButtons = true;
        config.pleaseTurnOnText = "Please turn on";
        config.wifiOnButtonText = "Wifi";
        config.mobileDataOnButtonText = "Mobile data";
        new PermissionDialogHelper(this, lifecycle, config);
        findViewById(R.id.allowPermission).setOnClickListener(new BackClickListener(this, 2));
    }


    /**
     * Hands the category intent to the ad manager, so the move to the next screen goes through
     * launchWithAd.
     */
    public final void goToCategories(){
        InterstitialAdManager2 adManager = new InterstitialAdManager2(this);
        Intent intent = new Intent(this, Category_Activity.class);
        adManager.launchWithAd(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted entry is 0 and a denied one is -1, so the first two sum to 0 only when both
        // are granted; granted plus denied gives -1 and no navigation.
        if (requestCode == 1234) {
            // An empty grantResults, as when the request is interrupted, matches neither branch
            // and nothing happens.
            if (grantResults.length > 0 && grantResults[0] + grantResults[1] == 0) {
                goToCategories();
            } else if (grantResults.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]) && !shouldShowRequestPermissionRationale(permissions[1])) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Change Permissions in Settings");
                builder.setMessage("Click SETTINGS to Manually Set\n\nPermission needed for use this app");
                builder.setCancelable(false);
                // Listener code 0 here and 1 below separate the two request paths.
                builder.setPositiveButton("SETTINGS", new PermissionDialogListener(this, 0));
                builder.create().show();
            }
        } else if (grantResults.length > 0 && grantResults[0] + grantResults[1] + grantResults[2] + grantResults[3] == 0) {
            goToCategories();
        } else if (grantResults.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]) && !shouldShowRequestPermissionRationale(permissions[1]) && !shouldShowRequestPermissionRationale(permissions[2]) && !shouldShowRequestPermissionRationale(permissions[3])) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Change Permissions in Settings");
            builder.setMessage("Click SETTINGS to Manually Set\n\nPermission needed for use this app");
            builder.setCancelable(false);
            builder.setPositiveButton("SETTINGS", new PermissionDialogListener(this, 1));
            builder.create().show();
        }
    }
}
