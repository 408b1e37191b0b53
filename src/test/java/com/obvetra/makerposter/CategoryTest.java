/*
 * Robolectric tests for the category screen and the server screen it leads to. They cover the
 * first-run notice and privacy dialogs, the card and image navigation, and the bottom-sheet exit
 * dialog that back opens, with its share, rate, close and exit actions. Acceptance of the privacy
 * dialog is stored in the MyPrefs store, so a later launch shows no new dialog.
 */
package com.obvetra.makerposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obvetra.makerposter.Acivity.Category_Activity;
import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.Acivity.Server_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends AppTestBase {

    /**
     * Returns the class name of the next activity the given screen started, taking it off
     * Robolectric's queue so that a later call sees the one after it.
     */
    private static String started(android.app.Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void noticeThenPrivacyDialogUntilAcceptedWithTheBoxTicked() {
        Category_Activity screen = Robolectric.buildActivity(Category_Activity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // As soon as it is shown, the notice dialog loads a bundled asset page into its WebView.
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) notice.findViewById(R.id.privacy1)).getLastLoadedUrl());

        notice.findViewById(R.id.acceptReport).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertFalse(notice.isShowing());
        assertEquals("file:///android_asset/privacy2.html", shadowOf((WebView) privacy.findViewById(R.id.privacy)).getLastLoadedUrl());
        privacy.findViewById(R.id.accept).performClick();
        // Accept with the box unticked only shows a toast, and the privacy dialog stays open until
        // the box is ticked.
        assertEquals("Please accept terms & Condition", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isShowing());

        ((CheckBox) privacy.findViewById(R.id.checkbox)).setChecked(true);
        privacy.findViewById(R.id.accept).performClick();
        assertFalse(privacy.isShowing());
        // Acceptance is written to MyPrefs under NoticeDialog, which is what the second launch
        // below reads.
        assertEquals("accept_Notice", screen.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("NoticeDialog", ""));

        Robolectric.buildActivity(Category_Activity.class).setup();
        // The latest dialog is still the privacy dialog from the first launch, which shows that
        // the second launch opened none.
        assertSame(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cardOpensServerScreenWhoseImageOpensMain() {
        // adCounter is a static field on Splash_Activity, shared with other screens and tests, so
        // it is set to a known 0 before the card click.
        com.obvetra.makerposter.Acivity.Splash_Activity.adCounter = 0;
        Category_Activity screen = Robolectric.buildActivity(Category_Activity.class).setup().get();
        screen.findViewById(R.id.cv5).performClick();
        assertEquals(Server_Activity.class.getName(), started(screen));

        Server_Activity server = Robolectric.buildActivity(Server_Activity.class).setup().get();
        server.findViewById(R.id.three).performClick();
        assertEquals(Main_Activity.class.getName(), started(server));
    }

    @Test
    public void backOpensTheExpandedExitSheet() {
        Category_Activity screen = Robolectric.buildActivity(Category_Activity.class).setup().get();
        screen.onBackPressed();
        assertTrue(screen.exitDialog.isShowing());
        // dialogView is a static field, and its parent is the bottom-sheet container, whose
        // behavior must already be expanded rather than collapsed.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from((View) Category_Activity.dialogView.getParent()).getState());
        assertFalse(screen.isFinishing());

        screen.exitDialog.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps the share intent, and the shared text ends with the store details path
        // for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.obvetra.makerposter"));

        screen.exitDialog.findViewById(R.id.rateapp).performClick();
        assertEquals("market://details?id=com.obvetra.makerposter", shadowOf(screen).getNextStartedActivity().getDataString());

        screen.exitDialog.findViewById(R.id.close).performClick();
        assertFalse(screen.exitDialog.isShowing());

        // After close, back opens the sheet again, and exit both dismisses it and finishes the
        // screen.
        screen.onBackPressed();
        screen.exitDialog.findViewById(R.id.exit).performClick();
        assertFalse(screen.exitDialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
