// Stand-in for ExoPlayer's ExtractorMediaSource: keeps its Uri; nothing is loaded.
package source;

import android.net.Uri;

import datasource.VideoDataSourceFactory;
import extractor.VideoExtractorsFactory;

public class VideoMediaSource {
    public final Uri uri;

    public VideoMediaSource(Uri uri, VideoDataSourceFactory dataSourceFactory, VideoExtractorsFactory extractorsFactory) {
        this.uri = uri;
    }
}
