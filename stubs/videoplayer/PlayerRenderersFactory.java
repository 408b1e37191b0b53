// Stand-in for ExoPlayer's DefaultRenderersFactory: renders nothing.
package videoplayer;

import android.content.Context;

public class PlayerRenderersFactory {
    public PlayerRenderersFactory(Context context) {
    }
}
