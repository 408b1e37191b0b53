// Stand-in for ExoPlayer's PlaybackInfo: only its playback state.
package videoplayer;

public class PlaybackState {
    public final int playbackState;

    public PlaybackState(int playbackState) {
        this.playbackState = playbackState;
    }
}
