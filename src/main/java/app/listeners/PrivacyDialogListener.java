/*
 * Runs the same two-step notice flow as the Main_Activity version, but for Category_Activity.
 * Action 0 replaces the given dialog with a freshly built, non-cancelable privacy dialog. Its
 * accept button is wired to a new PrivacyDialogListener with action 1. That second listener
 * requires the dialog's checkbox to be ticked before it records acceptance in Category_Activity's
 * preference editor and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Toast;

import com.obvetra.makerposter.Acivity.Category_Activity;
import com.obvetra.makerposter.R;

/**
 * Dialog click listener for Category_Activity.
 *
 * Case 0: dismisses the current dialog and opens the privacy dialog.
 * Other actions: the checkbox must be checked to save the NoticeDialog preference and dismiss the dialog.
 */
public final class PrivacyDialogListener implements View.OnClickListener {

    private final Category_Activity activity;
    /**
     * The dialog this instance works on. Action 0 only dismisses it, while other actions look up
     * R.id.checkbox inside it, so its layout must contain that view.
     */
    private final Dialog dialog;
    private final int action;

    public PrivacyDialogListener(Category_Activity activity, Dialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // The guard avoids dismissing a dialog that was already closed elsewhere.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Dialog privacyDialog = new Dialog(activity);
                privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                privacyDialog.setContentView(R.layout.dialog_privacy);
                privacyDialog.setCancelable(false);
                // Full width with height set by content; the transparent background lets the
                // layout's own shape show instead of the default dialog frame.
                privacyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WebView webView = privacyDialog.findViewById(R.id.privacy);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl("file:///android_asset/privacy2.html");
                // Action 1 reaches the default branch, which handles the accept tap for
                // privacyDialog.
                privacyDialog.findViewById(R.id.accept).setOnClickListener(new PrivacyDialogListener(activity, privacyDialog, 1));
                privacyDialog.show();
                break;
            }
            default: {
                CheckBox checkBox = dialog.findViewById(R.id.checkbox);
                // The preference is written only when the box is ticked, so tapping accept with it
                // unticked changes nothing stored.
                if (checkBox.isChecked()) {
                    // The key and value are the same strings MainDialogListener writes, so either
                    // screen's acceptance sets the same entry.
                    activity.prefsEditor.putString("NoticeDialog", "accept_Notice");
                    activity.prefsEditor.apply();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(activity, "Please accept terms & Condition", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
