package common;

import android.util.Log;

import com.google.gson.JsonObject;
import com.obvetra.makerposter.Acivity.Splash_Activity;

import java.lang.reflect.Field;

import adconfig.StoreConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the config server's answer into StoreConfig. The splash moves on by itself after its wait,
 * whether or not the fetch succeeded.
 */
public final class SplashResponseCallback implements Callback<JsonObject> {

    public SplashResponseCallback(Splash_Activity splash) {
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject config = response.body();
        if (config == null) {
            Log.e("SplashTAG", "config: " + response.code());
            return;
        }
        // Each field is read from the key of the same name; a missing key leaves its field.
        for (Field field : StoreConfig.class.getFields()) {
            if (config.has(field.getName())) {
                try {
                    field.set(null, config.get(field.getName()).getAsString());
                } catch (IllegalAccessException e) {
                    Log.e("SplashTAG", "config: " + field.getName(), e);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Log.e("SplashTAG", "config fetch failed: " + t);
    }
}
