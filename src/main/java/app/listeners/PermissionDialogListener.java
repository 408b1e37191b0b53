/*
 * Takes the user from a Permisssion_Activitiy dialog to the system settings page for this app,
 * where permissions can be granted. Both branches build the same settings intent and differ only
 * in request code: action 0 uses 102 and any other value uses 101. The result then returns to the
 * activity carrying the code of the branch taken.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.obvetra.makerposter.Acivity.Permisssion_Activitiy;

/**
 * Dialog click listener for Permisssion_Activitiy that opens the app's settings screen.
 * The action selects the request code.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    private final Permisssion_Activitiy activity;
    private final int action;

    public PermissionDialogListener(Permisssion_Activitiy activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI naming this app's own package selects whose details page opens.
                intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, 102);
                break;
            }
            default: {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, 101);
                break;
            }
        }
    }
}
