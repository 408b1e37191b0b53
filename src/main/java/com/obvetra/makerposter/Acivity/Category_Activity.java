/*
 * Shows the category grid, where fourteen cards each get a CategoryClickListener built with this
 * activity and an integer code. The back key opens an exit sheet whose four buttons use the same
 * listener type with further codes. onCreate first points PrefsHolder.prefs at "MyPrefs", then
 * checks the privacy notice flag from it. It then starts ads and a banner manager. On Android 13
 * and above it requests notification permission with code 110, a result this class does not
 * handle.
 */
package com.obvetra.makerposter.Acivity;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.obvetra.makerposter.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import app.listeners.CategoryClickListener;
import app.listeners.PrivacyDialogListener;

import dialogs.ExitDialog;

import ads.AdInitializer;

import storage.PrefsHolder;

import ads.BannerAdManager;

public class Category_Activity extends AppCompatActivity {
    /**
     * Holds the exit layout inflated by the most recent back press; each press replaces it with a
     * new view.
     */
    public static View dialogView;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Filled in onCreate from ids cv1 to cv13 and cvx; these stay null until setContentView has
     * run.
     */
    public CardView categoryCard1,categoryCard2,categoryCard3,categoryCard4,categoryCard5,categoryCard6;
    public CardView categoryCard7,categoryCard8;
    public CardView categoryCard9,categoryCard10,categoryCard11,categoryCard12,categoryCard13,categoryCardExtra;

    public ExitDialog exitDialog;

    @Override
    public void onBackPressed() {
        exitDialog = new ExitDialog(this);
        // Inflated with a null root, so the layout params on the XML root are only applied once
        // the dialog attaches the view.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        exitDialog.setContentView(dialogView);
        // A second dialog is set up here but never shown
        ExitDialog dialog = new ExitDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCancelable(false);
        // Depends on setContentView above, since the view has a parent only once attached, and
        // BottomSheetBehavior.from throws if that parent has no bottom-sheet behavior. Expanding
        // opens the sheet at full height instead of its collapsed state.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Codes 5 to 8 go to the rate, exit, share and close buttons, while the cards use 0 to 4
        // and 9 to 17, so each code from 0 to 17 is used once in this file.
        exitDialog.findViewById(R.id.rateapp).setOnClickListener(new CategoryClickListener(this, 5));

        exitDialog.findViewById(R.id.exit).setOnClickListener(new CategoryClickListener(this, 6));

        exitDialog.findViewById(R.id.share).setOnClickListener(new CategoryClickListener(this, 7));

        exitDialog.findViewById(R.id.close).setOnClickListener(new CategoryClickListener(this, 8));
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_screen);

        categoryCard1 = findViewById(R.id.cv1);
        categoryCard2 = findViewById(R.id.cv2);
        categoryCard3 = findViewById(R.id.cv3);
        categoryCard4 = findViewById(R.id.cv4);
        categoryCard5 = findViewById(R.id.cv5);
        categoryCard6 = findViewById(R.id.cv6);
        categoryCard7 = findViewById(R.id.cv7);
        categoryCard8 = findViewById(R.id.cv8);
        categoryCard9 = findViewById(R.id.cv9);
        categoryCard10 = findViewById(R.id.cv10);
        categoryCard11 = findViewById(R.id.cv11);
        categoryCard12 = findViewById(R.id.cv12);
        categoryCard13 = findViewById(R.id.cv13);
        categoryCardExtra = findViewById(R.id.cvx);

        // Assigned on every creation; Main_Activity sets the same static field to the same file,
        // so either screen leaves it pointing at "MyPrefs".
        PrefsHolder.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = PrefsHolder.prefs.edit();

        // The empty default makes a fresh install show the notice, and any stored value other than
        // "accept_Notice" shows it again.
        if (!PrefsHolder.prefs.getString("NoticeDialog","").equals("accept_Notice")){
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_report);
            // Back presses and taps outside can't close it, so the listener on acceptReport is the
            // way out this code wires.
            dialog.setCancelable(false);
            // requireNonNull fails fast when the dialog has no window, which lets the next line
            // call getWindow without a check.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WebView wv = dialog.findViewById(R.id.privacy1);
            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            // A bundled asset URL, so the notice page loads without network access.
            String url = "file:///android_asset/privacy.html";
            wv.loadUrl(url);

            dialog.findViewById(R.id.acceptReport).setOnClickListener(new PrivacyDialogListener(this, dialog, 0));
            dialog.show();
        }

        AdInitializer.initialize(this);
        new BannerAdManager(this);

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on, so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 110);
        }
        // Codes don't follow card order: card1 gets 9, the extra card 10, cards 2 to 8 get 11 to
        // 17, and cards 9 to 13 get 0 to 4.
        categoryCard1.setOnClickListener(new CategoryClickListener(this, 9));
        categoryCardExtra.setOnClickListener(new CategoryClickListener(this, 10));
        categoryCard2.setOnClickListener(new CategoryClickListener(this, 11));

        categoryCard3.setOnClickListener(new CategoryClickListener(this, 12));

        categoryCard4.setOnClickListener(new CategoryClickListener(this, 13));

        categoryCard5.setOnClickListener(new CategoryClickListener(this, 14));

        categoryCard6.setOnClickListener(new CategoryClickListener(this, 15));
        categoryCard7.setOnClickListener(new CategoryClickListener(this, 16));

        categoryCard8.setOnClickListener(new CategoryClickListener(this, 17));

        categoryCard9.setOnClickListener(new CategoryClickListener(this, 0));

        categoryCard10.setOnClickListener(new CategoryClickListener(this, 1));

        categoryCard11.setOnClickListener(new CategoryClickListener(this, 2));

        categoryCard12.setOnClickListener(new CategoryClickListener(this, 3));
        categoryCard13.setOnClickListener(new CategoryClickListener(this, 4));
    }




}
