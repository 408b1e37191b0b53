/*
 * Stages a video call: it picks a random clip from a shared list and streams it full screen
 * through the player, and it shows the camera image in a small inset. onCreate builds the data
 * source, track selector and player, hands the clip to the player engine, opens camera 1 and binds
 * each button to a CallClickListener carrying a numeric action code. onPause releases the camera
 * and onResume reopens it into the same CameraPreview, so those two callbacks work as a pair. The
 * player lives from onCreate until onBackPressed or onDestroy releases it.
 */
package com.obvetra.makerposter.Videocall.PranksCall;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import listeners.CallClickListener;
import listeners.CallPlayerListener;

import preview.CameraPreview;

import com.obvetra.makerposter.Acivity.Main_Activity;
import com.obvetra.makerposter.R;
import com.google.android.exoplayer2.ui.PlayerView;

import datasource.VideoDataSourceFactory;

import base.BaseActivity;

import java.util.Collections;

import videoplayer.PlaybackState;
import videoplayer.PlayerEngine;
import videoplayer.PlayerLoadControl;
import videoplayer.PlayerRenderersFactory;
import videoplayer.VideoPlayer;

import trackselection.VideoTrackSelector;

import ads.BannerAdManager;

import bandwidth.VideoBandwidthMeter;

import source.VideoMediaSource;

import extractor.VideoExtractorsFactory;

public class CallAc_YoungSunshine extends BaseActivity {
    public VideoPlayer player;
    public PlayerView playerView;
    public VideoBandwidthMeter bandwidthMeter;
    public VideoDataSourceFactory dataSourceFactory;
    public String videoUrl;
    public boolean playWhenReady;
    public ImageView showCameraButton, hideCameraButton, unmuteButton, disconnectButton, speakerButton;
    public Camera camera;
    public CameraPreview cameraPreview;
    public LinearLayout previewContainer;
    public float previewScale;
    public Boolean isPlaying = false;
    public Boolean isBuffering = false;
    public boolean enabled = true;
    public Dialog reportDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps this window's content out of non-secure
        // displays and the recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_call_call_youngsunshine);
        new BannerAdManager(this);

        // The shared list is filled only when empty, so entries already placed there are kept and
        // these defaults are not added a second time while the list still holds items.
        if (Main_Activity.peopleList.isEmpty()) {
            Main_Activity.peopleList.add("https://media.example/videos/video01.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video02.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video03.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video04.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video05.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video06.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video07.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video08.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video09.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video10.mp4");
            Main_Activity.peopleList.add("https://media.example/videos/video11.mp4");
        }
        // Shuffling the shared list in place and taking element 0 gives a random clip, but it also
        // reorders the list for any other code that reads it.
        Collections.shuffle(Main_Activity.peopleList);
        videoUrl = (String) Main_Activity.peopleList.get(0);

        bandwidthMeter = new VideoBandwidthMeter();
        String userAgent;
        String applicationVersion;
        try {
            String packageName = this.getPackageName();
            PackageInfo info = this.getPackageManager().getPackageInfo(packageName, 0);

            applicationVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            applicationVersion = "?";
        }

        // The agent string joins a fixed name, the app version and the Android release; for
        // example, version 1.2 on release 11 gives "mediaPlayerSample/1.2 (Linux;Android 11)
        // ExoPlayerLib/2.7.0".
        userAgent = "mediaPlayerSample/" + applicationVersion;
        userAgent += " (Linux;Android " + Build.VERSION.RELEASE;
        userAgent += ") " + "ExoPlayerLib/2.7.0";
        dataSourceFactory = new VideoDataSourceFactory(this, userAgent, bandwidthMeter);


        playWhenReady = true;
        playerView = findViewById(R.id.video_viewCall_callprank);
        playerView.requestFocus();
        // The track selector gets the same bandwidth meter instance as the data source factory.
        VideoTrackSelector trackSelector = new VideoTrackSelector(bandwidthMeter);

        // Create the player
        PlayerRenderersFactory factory = new PlayerRenderersFactory(this);
        PlayerLoadControl defaultLoadControl = new PlayerLoadControl();
        player = new VideoPlayer(factory, trackSelector, defaultLoadControl);
        playerView.setPlayer(player);
        player.setPlayWhenReady(playWhenReady);
        {
            // The listener is attached before the source is queued, so it is in place for every
            // state change that preparation causes.
            player.addListener(new CallPlayerListener(this));
            VideoMediaSource videoSource = new VideoMediaSource(Uri.parse(videoUrl), dataSourceFactory, new VideoExtractorsFactory());
            PlayerEngine engine = player.engine;
            // Prepare the player with the source.
            PlaybackState playbackState = engine.resetPlaybackState(2, true, true);
            engine.pendingPrepare = true;
            engine.pendingAcks++;
            engine.internalPlayer.handlerWrapper.handler.obtainMessage(0, 1, 0, videoSource).sendToTarget();
            engine.updatePlaybackState(playbackState, false, 4, 1, false);
        }

        // Camera.open throws a RuntimeException if camera 1 does not exist or is in use, and that
        // would end onCreate here.
        camera = Camera.open(1);
        camera.setDisplayOrientation(90);

        previewContainer = findViewById(R.id.cPreviewCallPrank);
        ViewGroup.LayoutParams layoutParams = previewContainer.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The inset is 30% of the screen width with a 2:3 width-to-height ratio; 1080 pixels gives
        // a width of 324 and a height of (324/2)*3 = 486. The halving is integer division, so a
        // width of 325 also gives 486.
        layoutParams.width = (int) (0.3 * screenWidth);
        layoutParams.height = (layoutParams.width / 2) * 3;
        previewContainer.setLayoutParams(layoutParams);

        cameraPreview = new CameraPreview(this, camera);
        previewContainer.addView(cameraPreview);
        (findViewById(R.id.swipeCallPrank)).setOnClickListener(new CallClickListener(this, 1));
        // The preview starts only after the preview view has been added to its container.
        camera.startPreview();


        unmuteButton = findViewById(R.id.unmuteCallCallPrank);
        showCameraButton = findViewById(R.id.visibleCallPrank);
        hideCameraButton = findViewById(R.id.unvisibleCallPrank);
        disconnectButton = findViewById(R.id.disconectCallPrank);
        speakerButton = findViewById(R.id.speakerCallPrank);
        // Each listener shares the activity and tells the buttons apart only by its code: 1 for
        // the swipe area, 2 to 8 for the buttons here, and 9 and 0 for the report dialog.
        showCameraButton.setOnClickListener(new CallClickListener(this, 2));
        hideCameraButton.setOnClickListener(new CallClickListener(this, 3));
        unmuteButton.setOnClickListener(new CallClickListener(this, 4));
        disconnectButton.setOnClickListener(new CallClickListener(this, 5));
        findViewById(R.id.report_buttonAABBCC).setOnClickListener(new CallClickListener(this, 6));
        findViewById(R.id.report_buttonAABBCC1).setOnClickListener(new CallClickListener(this, 7));
        speakerButton.setOnClickListener(new CallClickListener(this, 8));
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The player is released before finish(), so playback stops as soon as Back is pressed
        // instead of waiting for destruction.
        player.release();
        finish();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // The null check lets a pause with no open camera pass harmlessly. Setting the field to
        // null is what tells onResume to reopen the camera.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        String msg = "no null";
        // On the first resume after onCreate the camera is already open, so only a return after
        // onPause reopens it. The new camera goes to the existing preview instead of a new view.
        // The log line records which path ran.
        if (camera == null) {
            camera = Camera.open(1);
            camera.setDisplayOrientation(90);
            cameraPreview.setCamera(camera);
            msg = "null";
        }
        Log.d("nu", msg);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // However the screen ends, the player is released with it.
        player.release();
    }

    /**
     * Builds a fresh dialog on every call and stores it in the activity's reportDialog field,
     * replacing any earlier reference. Its no and yes buttons carry codes 9 and 0.
     */
    public static void showReportDialog(CallAc_YoungSunshine activity) {
        activity.reportDialog = new Dialog(activity, R.style.Transparent);
        activity.reportDialog.setContentView(R.layout.report_dailog_youngsunshine);
        activity.reportDialog.findViewById(R.id.reno).setOnClickListener(new CallClickListener(activity, 9));
        activity.reportDialog.findViewById(R.id.reyes).setOnClickListener(new CallClickListener(activity, 0));

        activity.reportDialog.show();
    }


}
