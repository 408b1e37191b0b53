/*
 * Runs the start screen. onCreate shows the privacy notice until it is accepted, hides the
 * own-banner image when its URL is empty, and wires three click listeners. onResume reloads the
 * people list from the "ArrayDataPeopleCall" preferences and fetches it over Retrofit when the
 * list is empty. The list, its preferences and the Retrofit instance are static, so saveList
 * depends on onResume having run first. Two handlers are cleared on back press and on destroy.
 */
package com.obvetra.makerposter.Acivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.obvetra.makerposter.Adsutil.GetData_YoungSunshine;
import com.obvetra.makerposter.R;
import com.google.gson.Gson;

import ads.AdInitializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import storage.PrefsHolder;

import app.listeners.MainClickListener;
import app.listeners.MainDialogListener;
import app.listeners.MainResponseCallback;

import ads.BannerAdManager;
import adconfig.StoreConfig;

public class Main_Activity extends AppCompatActivity{
    /**
     * Shared by all instances; onResume replaces it with the stored JSON list when one exists.
     */
    public static ArrayList peopleList = new ArrayList<>();
    public TextView connectButton;
    public SharedPreferences.Editor prefsEditor;
    public ImageView ownBanner;
    /**
     * Built on the first resume that finds the list empty, then reused by later resumes and
     * instances.
     */
    public static Retrofit retrofit;
    /**
     * Created with no looper argument, so they bind to the looper of the thread constructing the
     * activity, the main thread.
     */
    public final Handler exitHandler = new Handler();
    public final Handler delayHandler = new Handler();

    @Override
    protected void onDestroy() {
        Log.e("destroy", "resume");
        super.onDestroy();
        exitHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, after clearing both handlers.
        exitHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        connectButton =  findViewById(R.id.connectbtn);
        AdInitializer.initialize(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 110);
        }

        new BannerAdManager(this);

        PrefsHolder.prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = PrefsHolder.prefs.edit();

        // Same check as the category screen: a missing or different "NoticeDialog" value shows the
        // notice again.
        if (!PrefsHolder.prefs.getString("NoticeDialog", "").equals("accept_Notice")) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_report);
            dialog.setCancelable(false);
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WebView webView = dialog.findViewById(R.id.privacy1);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            String url = "file:///android_asset/privacy.html";
            webView.loadUrl(url);

            dialog.findViewById(R.id.acceptReport).setOnClickListener(new MainDialogListener(this, dialog, 0));
            dialog.show();
        }

        ownBanner = findViewById(R.id.ownbanner);
        // Only the empty string hides the image, and any other value shows it; a null ownBannerUrl
        // would make equals throw.
        if (StoreConfig.ownBannerUrl.equals("")) {
            ownBanner.setVisibility(View.GONE);
        } else {
            ownBanner.setVisibility(View.VISIBLE);
        }

        // Codes 0, 1 and 2 tell the connect button, privacy link and own banner apart within one
        // MainClickListener type.
        connectButton.setOnClickListener(new MainClickListener(this, 0));

        findViewById(R.id.privacy).setOnClickListener(new MainClickListener(this, 1));

        ownBanner.setOnClickListener(new MainClickListener(this, 2));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
    }

    public static SharedPreferences arrayPrefs;
    public static SharedPreferences.Editor arrayPrefsEditor;

    /**
     * Stores the whole list as one JSON string under "Array". commit blocks until the write is
     * done, and this throws NullPointerException if no onResume has yet set arrayPrefsEditor.
     */
    public static void saveList(ArrayList list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);

        arrayPrefsEditor.putString("Array", json);
        arrayPrefsEditor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reassigned on each resume, which is what gives saveList its editor.
        arrayPrefs = getSharedPreferences("ArrayDataPeopleCall", MODE_PRIVATE);
        arrayPrefsEditor = arrayPrefs.edit();
        String    json = arrayPrefs.getString("Array", null);

        // A missing key keeps peopleList as it already is.
        if (json != null) {
            Gson gson = new Gson();
            // The token describes List<String>, which Gson builds as an ArrayList, so the result
            // fits the field.
            Type type = new StringListTypeToken().getType();
            peopleList = gson.fromJson(json, type);
        }

        if (peopleList.isEmpty()){
            if (retrofit == null) {
                // Retrofit rejects a base URL that doesn't end in a slash, and this one does.
                retrofit = new Retrofit.Builder()
                        .baseUrl("https://json-feed.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
            }
            GetData_YoungSunshine service = retrofit.create(GetData_YoungSunshine.class);
            service.getJson().enqueue(new MainResponseCallback(this));
        }


    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
