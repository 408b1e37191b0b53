/*
 * Runs the app's start under Robolectric and prints the results instead of asserting them: the
 * config request's path, the screen the splash opens with its allow-permission text, and every
 * StoreConfig field. The server answers once with five keys, so the other fields stay empty. This
 * class does not extend AppTestBase, so no static state is reset first.
 */
package com.obvetra.makerposter;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.Acivity.Splash_Activity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adconfig.StoreConfig;
import common.RetrofitHolder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The start: Robolectric creates the application and launches the splash as Android would, with the
 * config served from a local server, then shows the screen the splash opens and the stored config.
 * Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"adPriority\":\"G\",\"googleBannerId\":\"banner-unit\","
                + "\"roomStatus\":\"0\",\"privacyUrl\":\"https://privacy.test/\",\"adsPackageName\":\"com.promoted.app\"}"));
        // Answers are posted to the main looper, so the response is handled only while the looper
        // idles.
        RetrofitHolder.retrofit = Main_Activity.retrofit = AppTestBase.retrofit(server);
        // Sets up the process lifecycle as Android would at start, so ProcessLifecycleOwner.get()
        // works when the app adds observers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        System.out.println("Config request: " + server.takeRequest(5, SECONDS).getPath());
        // A non-empty adPriority shows the answer was stored; the extra 3.5 seconds of looper time
        // let the splash's delayed step run.
        AppTestBase.idleUntil(() -> !StoreConfig.adPriority.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started intent is turned into a real activity of the class it names, with that
        // intent passed along.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen after the splash: " + screen.getLocalClassName()
                + " [" + ((TextView) screen.findViewById(R.id.allowPermission)).getText() + "]");
        System.out.println("Config stored:");
        for (Field field : StoreConfig.class.getFields()) {
            System.out.println("  " + field.getName() + " = \"" + field.get(null) + "\"");
        }
        server.shutdown();
    }
}
