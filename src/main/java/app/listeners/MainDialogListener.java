/*
 * Drives Main_Activity's notice and privacy dialogs as a two-step chain. Action 0 closes the
 * dialog it was built with and builds a new privacy dialog. That dialog's accept button gets
 * another MainDialogListener with action 1, bound to the new dialog, so the second tap is handled
 * by the default branch. The acceptance flag is written through the preference editor owned by the
 * activity.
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

import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.R;

/**
 * Dialog click listener for Main_Activity.
 *
 * Case 0: dismisses the current dialog and opens the privacy dialog.
 * Other actions: the checkbox must be checked to save the NoticeDialog preference and dismiss the dialog.
 */
public final class MainDialogListener implements View.OnClickListener {

    private final Main_Activity activity;
    /**
     * The dialog this listener acts on. For non-zero actions it must contain a CheckBox with id
     * checkbox; otherwise the lookup returns null and isChecked throws.
     */
    private final Dialog dialog;
    private final int action;

    public MainDialogListener(Main_Activity activity, Dialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Dialog privacyDialog = new Dialog(activity);
                privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                privacyDialog.setContentView(R.layout.dialog_privacy);
                // The dialog is not cancelable, so back presses and outside taps cannot close it;
                // the accept button is the way out.
                privacyDialog.setCancelable(false);
                privacyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WebView webView = privacyDialog.findViewById(R.id.privacy);
                webView.getSettings().setJavaScriptEnabled(true);
                // The page is read from the app's bundled assets, so it loads without a network
                // connection.
                webView.loadUrl("file:///android_asset/privacy2.html");
                // The new listener is bound to privacyDialog, not this.dialog, so its checkbox
                // lookup and dismiss act on the dialog just built.
                privacyDialog.findViewById(R.id.accept).setOnClickListener(new MainDialogListener(activity, privacyDialog, 1));
                privacyDialog.show();
                break;
            }
            default: {
                CheckBox checkBox = dialog.findViewById(R.id.checkbox);
                if (checkBox.isChecked()) {
                    activity.prefsEditor.putString("NoticeDialog", "accept_Notice");
                    // apply queues the write to disk in the background and returns at once.
                    activity.prefsEditor.apply();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    // An unticked box leaves the dialog open and stores nothing; only a toast is
                    // shown.
                    Toast.makeText(activity, "Please accept terms & Condition", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
