// Stand-in for ExoPlayer's HandlerWrapper: holds the internal player's Handler.
package videoplayer;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
