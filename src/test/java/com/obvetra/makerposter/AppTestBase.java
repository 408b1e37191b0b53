package com.obvetra.makerposter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdSettings;
import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.Acivity.Splash_Activity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import adconfig.StoreConfig;
import appopen.Appopen_Ads;
import common.RetrofitHolder;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Resets the app's static state between tests and serves its HTTP calls from a local server. */
public abstract class AppTestBase {
    protected final MockWebServer server = new MockWebServer();

    @Before
    public void resetStatics() throws Exception {
        for (Field field : StoreConfig.class.getFields()) {
            field.set(null, "");
        }
        Splash_Activity.adCounter = 2;
        Main_Activity.peopleList = new ArrayList<>();
        Main_Activity.retrofit = null;
        RetrofitHolder.retrofit = null;
        AdRequest.fill = false;
        AdSettings.fill = false;
        MaxAdView.fill = false;
        Appopen_Ads.isShowingAd = false;
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** A Retrofit on the local server that answers on the main looper, as on Android. */
    public static Retrofit retrofit(MockWebServer server) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post).build();
    }

    /** Runs the main looper until done holds (or about five seconds pass). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
