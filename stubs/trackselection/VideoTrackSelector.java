// Stand-in for ExoPlayer's DefaultTrackSelector: selects nothing.
package trackselection;

import bandwidth.VideoBandwidthMeter;

public class VideoTrackSelector {
    public VideoTrackSelector(VideoBandwidthMeter bandwidthMeter) {
    }
}
