// Stand-in for ExoPlayer's Player.EventListener (states: 1 idle, 2 buffering, 3 ready, 4 ended).
package videoplayer;

public interface PlayerListener {
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerError(Exception error);
}
