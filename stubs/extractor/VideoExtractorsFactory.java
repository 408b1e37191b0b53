// Stand-in for ExoPlayer's DefaultExtractorsFactory: extracts nothing.
package extractor;

public class VideoExtractorsFactory {
    public VideoExtractorsFactory() {
    }
}
