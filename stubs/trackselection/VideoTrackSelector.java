// Stand-in for ExoPlayer's DefaultTrackSelector: keeps its bandwidth meter; selects nothing.
package trackselection;

import bandwidth.VideoBandwidthMeter;

public class VideoTrackSelector {
    public final VideoBandwidthMeter bandwidthMeter;

    public VideoTrackSelector(VideoBandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }
}
