/*
 * Picks what the connecting screen does from StoreConfig.roomStatus: "1" sends a room request
 * through ApiClient with RoomCallback, "3" shows a server error and closes, and every other value
 * schedules DelayedRunnable code 10 after three seconds. The main-thread handler holds that
 * pending runnable, and back press and destruction both clear it so it can't run once the screen
 * is gone.
 */
package com.obvetra.makerposter.Acivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvetra.makerposter.R;

import tasks.DelayedRunnable;

import ads.InterstitialAdManager;

import app.listeners.RoomCallback;

import adconfig.StoreConfig;

import api.ApiClient;

import retrofit2.Call;

public class ConnectActivity_YoungSunshine extends AppCompatActivity   {
    public final String logTag = "MatchingActivity";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public InterstitialAdManager interstitialAdManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 sets this activity's own result to OK with an empty intent, which its
        // caller receives when it finishes.
        if (requestCode == 100) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connecting_screen);
        interstitialAdManager = new InterstitialAdManager(this);
        // A switch on a String throws NullPointerException if roomStatus is null, before any case
        // is chosen.
        switch (StoreConfig.roomStatus) {
            default:
                handler.postDelayed(new DelayedRunnable(this, 10), 3000);
                break;
            case "1":
                try {
                    Call call = ApiClient.getApi().getVideo("roomid");
                    call.enqueue(new RoomCallback(this));
                } catch (Exception e) {
                    Log.e(logTag, "onFailure2222: " + e.getMessage());
                    onBackPressed();
                }
                break;
            case "3":
                Toast.makeText(this, "Server Error", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        Log.e("destroy", "resume");
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

}
