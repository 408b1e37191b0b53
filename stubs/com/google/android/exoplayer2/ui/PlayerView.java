// Stand-in for ExoPlayer's PlayerView: a plain FrameLayout that holds its player; it draws nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import videoplayer.VideoPlayer;

public class PlayerView extends FrameLayout {
    private VideoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
    }

    public VideoPlayer getPlayer() {
        return player;
    }
}
