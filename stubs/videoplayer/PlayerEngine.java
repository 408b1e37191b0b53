// Stand-in for ExoPlayer's ExoPlayerImpl: playback-state bookkeeping that tells the player's listeners.
package videoplayer;

/**
 * Only the state reaches listeners; the discontinuity, timeline and seek arguments, which
 * ExoPlayer acts on, are ignored.
 */
public class PlayerEngine {
    private final VideoPlayer player;
    public final PlayerInternal internalPlayer;
    public boolean pendingPrepare;
    public int pendingAcks;

    PlayerEngine(VideoPlayer player) {
        this.player = player;
        this.internalPlayer = new PlayerInternal(player);
    }

    public PlaybackState resetPlaybackState(int state, boolean resetPosition, boolean resetState) {
        return new PlaybackState(state);
    }

    public void updatePlaybackState(PlaybackState state, boolean positionDiscontinuity, int discontinuityReason,
                                    int timelineChangeReason, boolean seekProcessed) {
        if (player.isReleased()) {
            return;
        }
        for (PlayerListener listener : player.listeners()) {
            listener.onPlayerStateChanged(player.getPlayWhenReady(), state.playbackState);
        }
    }
}
