// Stand-in for ExoPlayer's DefaultLoadControl: buffers nothing.
package videoplayer;

public class PlayerLoadControl {
    public PlayerLoadControl() {
    }
}
