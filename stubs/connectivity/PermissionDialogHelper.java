// Stand-in for the no-internet dialog library: on each resume, shows a no-internet (or airplane-mode) dialog while offline.
package connectivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Connectivity is checked only on each ON_RESUME, and config.connectionCallback is never called,
 * so going offline or back online while the activity stays resumed changes nothing here, unlike
 * the library, which reacts to connection changes as they happen.
 */
public class PermissionDialogHelper implements LifecycleEventObserver {
    private final Activity activity;
    private final Lifecycle lifecycle;
    private final PermissionDialogConfig config;
    private AlertDialog dialog;

    public PermissionDialogHelper(Activity activity, Lifecycle lifecycle, PermissionDialogConfig config) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.config = config;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (isConnected()) {
                dismiss();
            } else if (dialog == null || !dialog.isShowing()) {
                dialog = buildDialog();
                dialog.show();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            lifecycle.removeObserver(this);
        }
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private AlertDialog buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(config.cancelable);
        boolean airplaneMode = Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        if (airplaneMode) {
            builder.setTitle(config.airplaneModeTitle);
            if (config.showAirplaneModeOffButtons) {
                builder.setMessage(config.airplaneModeMessage + "\n\n" + config.pleaseTurnOffText);
                builder.setPositiveButton(config.airplaneModeOffButtonText, opener(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
            } else {
                builder.setMessage(config.airplaneModeMessage);
            }
        } else {
            builder.setTitle(config.title);
            if (config.showInternetOnButtons) {
                builder.setMessage(config.message + "\n\n" + config.pleaseTurnOnText);
                builder.setPositiveButton(config.wifiOnButtonText, opener(Settings.ACTION_WIFI_SETTINGS));
                builder.setNegativeButton(config.mobileDataOnButtonText, opener(Settings.ACTION_DATA_ROAMING_SETTINGS));
            } else {
                builder.setMessage(config.message);
            }
        }
        return builder.create();
    }

    private DialogInterface.OnClickListener opener(final String action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                activity.startActivity(new Intent(action));
            }
        };
    }
}
