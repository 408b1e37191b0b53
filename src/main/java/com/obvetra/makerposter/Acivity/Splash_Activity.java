/*
 * Runs the splash screen. A typewriter text view starts typing "Loading..." while a base URL is
 * assembled by character substitution. The first creation uses that URL to build the shared
 * Retrofit instance, and a JSON request goes out with SplashResponseCallback. A delayed
 * DelayedRunnable with code 11 is tied to the resume and pause cycle.
 */
package com.obvetra.makerposter.Acivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.obvetra.makerposter.R;
import com.obvetra.makerposter.Util.GetDataService;
import com.obvetra.makerposter.Util.TypewriterLongHotCall;

import tasks.DelayedRunnable;

import ads.AdInitializer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import common.RetrofitHolder;
import common.SplashResponseCallback;

public class Splash_Activity extends AppCompatActivity   {

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        AdInitializer.initialize(this);

        TypewriterLongHotCall countdown = findViewById(R.id.countdownLongHotCall);
        countdown.setCharacterDelay(280);
        countdown.text = "Loading...";
        countdown.charIndex = 0;
        String key2 = "";
        countdown.setText("");
        // Removing before posting restarts typing with one pending runnable; this is the view's
        // own handler, which the activity's clears don't touch.
        countdown.handler.removeCallbacks(countdown.typeRunnable);
        countdown.handler.postDelayed(countdown.typeRunnable, countdown.delay);

        RetrofitHolder.baseUrl = new StringBuilder();
        // Builds a substitution table and decodes the string below through it
        String key = ")(*&^%$#~!";
        // Appends the characters with codes 161 to 320, giving a 170-character table after the ten
        // leading symbols.
        for (int i = 1; i <= 160; i++) {
            key = new StringBuilder(key).append((char) (i + 160)).toString();
        }
        // Reads the first 37 characters of the string. Each one's position in the table picks the
        // character at that position in the 69-character alphabet. A character absent from the
        // table would give index -1 and make substring throw.
        for (int i = 0; i <= 36; i++) {
            int index = key.indexOf("\u00c2\u00ce\u00ce\u00ca\u00d6\u00d7\u00d7\u00ce\u00bf\u00bb\u00c7\u00c0\u00c9\u00cc\u00be\u00cc\u00bf\u00bb\u00c7((\u00d8\u00bd\u00c9\u00c7\u00d7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7"
                    .substring(i, i + 1).charAt(0));
            key2 = new StringBuilder(key2)
                    .append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz@:/.=?_"
                    .substring(index, index + 1)).toString();
        }
        RetrofitHolder.baseUrl.append(key2);
        // The URL is rebuilt on every creation, but an existing Retrofit is kept, so only the
        // first one is used.
        if (RetrofitHolder.retrofit == null) {
            RetrofitHolder.retrofit = new Retrofit.Builder()
                    .baseUrl(RetrofitHolder.baseUrl.toString())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        final GetDataService service = RetrofitHolder.retrofit.create(GetDataService.class);
        service.getJson().enqueue(new SplashResponseCallback(this));
    }
    public static int adCounter = 2;

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on each resume, and onPause removes it, so leaving and returning restarts the
        // full 3.5 second wait.
        handler.postDelayed(new DelayedRunnable(this, 11), 3500L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }
}
