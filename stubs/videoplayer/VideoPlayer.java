// Stand-in for ExoPlayer's SimpleExoPlayer: holds play-when-ready, listeners, volume and the prepared Uri; plays nothing.
package videoplayer;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import trackselection.VideoTrackSelector;

public class VideoPlayer {
    public final PlayerEngine engine;
    private final List<PlayerListener> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private boolean released;
    private float volume = 1f;
    Uri uri;

    public VideoPlayer(PlayerRenderersFactory renderersFactory, VideoTrackSelector trackSelector, PlayerLoadControl loadControl) {
        this.engine = new PlayerEngine(this);
    }

    /**
     * Only stores the flag, unlike ExoPlayer, which also tells listeners of the change.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    List<PlayerListener> listeners() {
        return new ArrayList<>(listeners);
    }

    public void release() {
        released = true;
        listeners.clear();
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Stored only; no audio changes.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public Uri getUri() {
        return uri;
    }
}
