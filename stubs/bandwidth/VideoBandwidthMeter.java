// Stand-in for ExoPlayer's DefaultBandwidthMeter: measures nothing.
package bandwidth;

public class VideoBandwidthMeter {
    public VideoBandwidthMeter() {
    }
}
