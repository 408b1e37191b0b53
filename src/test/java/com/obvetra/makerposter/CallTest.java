/*
 * Robolectric tests for the prank call screen. Each test launches it through the call helper, then
 * checks which video it picks from the static peopleList on Main_Activity, how its preview, mute,
 * report and disconnect controls behave, and when the camera and player are released across the
 * activity lifecycle. Because the list is static, a test that fills it before launch changes what
 * the screen plays.
 */
package com.obvetra.makerposter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.Videocall.PranksCall.CallAc_YoungSunshine;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import videoplayer.PlayerEngine;

@RunWith(RobolectricTestRunner.class)
public class CallTest extends AppTestBase {

    /**
     * Builds the activity up to resumed, then drains the main looper so that work posted during
     * onCreate or onResume, such as starting playback, has run before any assertion reads the
     * screen.
     */
    private ActivityController<CallAc_YoungSunshine> call() {
        ActivityController<CallAc_YoungSunshine> call = Robolectric.buildActivity(CallAc_YoungSunshine.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    @Test
    public void playsOneOfTheListedVideosAndEndsWithIt() {
        // Two URLs are put in the shared list before launch, and the screen must pick one of these
        // rather than its built-in set.
        Main_Activity.peopleList.addAll(Arrays.asList("https://videos.test/a.mp4", "https://videos.test/b.mp4"));
        CallAc_YoungSunshine screen = call().get();
        assertTrue(Main_Activity.peopleList.contains(screen.videoUrl));
        assertEquals(screen.videoUrl, screen.player.getUri().toString());
        assertTrue(screen.isPlaying);
        assertFalse(screen.isBuffering);

        // Pushes a new playback state straight through the engine, with no real media behind it,
        // and expects the screen to close in response.
        PlayerEngine engine = screen.player.engine;
        engine.updatePlaybackState(engine.resetPlaybackState(4, false, false), false, 0, 0, false);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyListIsFilledWithTheBuiltInVideos() {
        CallAc_YoungSunshine screen = call().get();
        // Relies on the list being empty at launch; the screen then fills it with 11 URLs of its
        // own, all under one media prefix.
        assertEquals(11, Main_Activity.peopleList.size());
        assertTrue(screen.videoUrl.startsWith("https://media.example/videos/"));
    }

    @Test
    public void buttonsTogglePreviewAndSoundAndReportEndsTheCall() {
        CallAc_YoungSunshine screen = call().get();
        // Hiding the preview also reveals the show button, and showing the preview hides that
        // button again, so only one of the two is visible at a time.
        screen.hideCameraButton.performClick();
        assertEquals(View.GONE, screen.previewContainer.getVisibility());
        assertEquals(View.VISIBLE, screen.showCameraButton.getVisibility());
        screen.showCameraButton.performClick();
        assertEquals(View.VISIBLE, screen.previewContainer.getVisibility());
        assertEquals(View.GONE, screen.showCameraButton.getVisibility());

        // The first click mutes the player and marks the button selected; the second click puts
        // the volume back to 1.
        screen.unmuteButton.performClick();
        assertEquals(0f, screen.player.getVolume(), 0f);
        assertTrue(screen.unmuteButton.isSelected());
        screen.unmuteButton.performClick();
        assertEquals(1f, screen.player.getVolume(), 0f);

        screen.findViewById(R.id.report_buttonAABBCC).performClick();
        assertTrue(screen.reportDialog.isShowing());
        // Answering no only closes the dialog, while answering yes from the second report button
        // ends the call and frees the player.
        screen.reportDialog.findViewById(R.id.reno).performClick();
        assertFalse(screen.reportDialog.isShowing());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.report_buttonAABBCC1).performClick();
        screen.reportDialog.findViewById(R.id.reyes).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(screen.player.isReleased());
    }

    @Test
    public void disconnectReleasesThePlayer() {
        CallAc_YoungSunshine screen = call().get();
        screen.disconnectButton.performClick();
        assertTrue(screen.player.isReleased());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pauseReleasesTheCameraAndDestroyReleasesThePlayer() {
        ActivityController<CallAc_YoungSunshine> call = call();
        // Pausing drops the camera and resuming opens it again, while the player lasts until
        // destroy.
        call.pause();
        assertNull(call.get().camera);
        call.resume();
        assertNotNull(call.get().camera);
        call.pause().stop().destroy();
        assertTrue(call.get().player.isReleased());
    }
}
