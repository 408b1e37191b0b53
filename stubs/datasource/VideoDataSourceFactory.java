// Stand-in for ExoPlayer's DefaultDataSourceFactory: keeps its arguments; nothing is fetched.
package datasource;

import android.content.Context;

import bandwidth.VideoBandwidthMeter;

public class VideoDataSourceFactory {
    public final Context context;
    public final String userAgent;
    public final VideoBandwidthMeter bandwidthMeter;

    public VideoDataSourceFactory(Context context, String userAgent, VideoBandwidthMeter bandwidthMeter) {
        this.context = context;
        this.userAgent = userAgent;
        this.bandwidthMeter = bandwidthMeter;
    }
}
