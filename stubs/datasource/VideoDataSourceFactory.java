// Stand-in for ExoPlayer's DefaultDataSourceFactory: nothing is fetched.
package datasource;

import android.content.Context;

import bandwidth.VideoBandwidthMeter;

public class VideoDataSourceFactory {
    public VideoDataSourceFactory(Context context, String userAgent, VideoBandwidthMeter bandwidthMeter) {
    }
}
