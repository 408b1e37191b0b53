package listeners;

import com.obvetra.makerposter.Videocall.PranksCall.CallAc_YoungSunshine;

import videoplayer.PlayerListener;

/**
 * The call screen's player listener: it tracks buffering and playing, and ends the call when the
 * video ends or fails.
 */
public final class CallPlayerListener implements PlayerListener {

    private final CallAc_YoungSunshine activity;

    public CallPlayerListener(CallAc_YoungSunshine activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 2:
                activity.isBuffering = true;
                break;
            case 3:
                activity.isPlaying = true;
                activity.isBuffering = false;
                break;
            case 4:
                // The video ended: the call ends as the disconnect button ends it.
                new CallClickListener(activity, 5).onClick(null);
                break;
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        new CallClickListener(activity, 5).onClick(null);
    }
}
