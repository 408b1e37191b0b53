// Stand-in for ExoPlayer's ExoPlayerImplInternal: message 0 "prepares" a source (buffering, then ready); nothing is decoded.
package videoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import source.VideoMediaSource;

public class PlayerInternal implements Handler.Callback {
    public static final int MSG_PREPARE = 0;

    private final VideoPlayer player;
    public final HandlerWrapper handlerWrapper;

    public PlayerInternal(VideoPlayer player) {
        this.player = player;
        this.handlerWrapper = new HandlerWrapper(new Handler(Looper.getMainLooper(), this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != MSG_PREPARE) {
            return false;
        }
        VideoMediaSource source = (VideoMediaSource) msg.obj;
        player.uri = source.uri;
        PlayerEngine engine = player.engine;
        engine.pendingPrepare = false;
        if (engine.pendingAcks > 0) {
            engine.pendingAcks--;
        }
        // Goes straight to buffering then ready with nothing loaded, unlike ExoPlayer, which waits
        // for the source to prepare.
        engine.updatePlaybackState(new PlaybackState(2), false, 0, 0, false);
        engine.updatePlaybackState(new PlaybackState(3), false, 0, 0, false);
        return true;
    }
}
