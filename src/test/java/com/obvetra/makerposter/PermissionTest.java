/*
 * Robolectric tests for the permission screen, which checks connectivity and asks for camera and
 * microphone access with request code 1234. A grant shows a dialog and, two seconds later, opens
 * the category screen. A denial offers the app's settings page, and an empty result or one under
 * another code does nothing. With no network, or in airplane mode, an alert appears whose title
 * and button depend on which case holds, and resuming once a network is back dismisses it.
 */
package com.obvetra.makerposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.obvetra.makerposter.Acivity.Category_Activity;
import com.obvetra.makerposter.Acivity.Permisssion_Activitiy;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest extends AppTestBase {
    /**
     * The two permissions the screen is expected to ask for; the request is checked only for their
     * count, not their order.
     */
    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Opens the screen, taps allow and checks the request it makes, then discards the next started
     * activity, if any, so later checks of started activities see only what the result handling
     * opens.
     */
    private Permisssion_Activitiy allow() {
        Permisssion_Activitiy screen = Robolectric.buildActivity(Permisssion_Activitiy.class).setup().get();
        screen.findViewById(R.id.allowPermission).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1234, request.requestCode);
        assertEquals(ASKED.length, request.requestedPermissions.length);
        shadowOf(screen).getNextStartedActivity();
        return screen;
    }

    @Test
    public void grantedOpensCategoriesAfterTheAdDialog() {
        Permisssion_Activitiy screen = allow();
        // 0 for both is PERMISSION_GRANTED; the dialog shows at once, and the category screen
        // opens only after 2 s of looper time.
        screen.onRequestPermissionsResult(1234, ASKED, new int[]{0, 0});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Category_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedForGoodOffersTheAppSettings() {
        Permisssion_Activitiy screen = allow();
        // -1 for both is PERMISSION_DENIED, and the screen then shows an androidx AlertDialog
        // rather than the platform one.
        screen.onRequestPermissionsResult(1234, ASKED, new int[]{-1, -1});
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The looper is drained after the click so that the settings start, made for result with
        // code 102 and a package: URI for this app, is recorded before it is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(102, started.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals("package:com.obvetra.makerposter", started.intent.getDataString());
    }

    @Test
    public void interruptedRequestLeavesTheScreenOpen() {
        Permisssion_Activitiy screen = allow();
        // Empty arrays, as after an interrupted request, and a result under another code both
        // leave the screen with no dialog and no navigation.
        screen.onRequestPermissionsResult(1234, new String[0], new int[0]);
        screen.onRequestPermissionsResult(1235, new String[0], new int[0]);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsTheDialogUntilItIsBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so the test can put it back later.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<Permisssion_Activitiy> screen = Robolectric.buildActivity(Permisssion_Activitiy.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet", shadowOf(dialog).getTitle().toString());
        assertEquals("Wifi", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Mobile data", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Pause and resume make the screen check again, and with the network back the same dialog
        // is dismissed.
        screen.pause().resume();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void airplaneModeShowsItsOwnTitleAndButton() {
        Context app = RuntimeEnvironment.getApplication();
        // Airplane mode on with no network selects the airplane variant, using the default title
        // and the airplane-mode button text from resources.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Permisssion_Activitiy screen = Robolectric.buildActivity(Permisssion_Activitiy.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.default_title), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.airplane_mode), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Once the looper has run, the positive button opens the system airplane-mode settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, settings.getAction());
    }
}
