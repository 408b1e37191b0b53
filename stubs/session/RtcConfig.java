// Stand-in for the RTC SDK's session config and its media server's join: no connection is opened; the answer is posted to the main looper.
package session;

import android.os.Handler;
import android.os.Looper;

import rtc.RtcListener;

public class RtcConfig {
    public String serverUrl;
    public RtcListener[] listeners;
    public RtcCallback callback;
    public String roomId;

    public void connect(final String roomId) {
        this.roomId = roomId;
        if (listeners != null) {
            for (RtcListener listener : listeners) {
                if (listener != null) {
                    listener.onConnecting(serverUrl, roomId);
                }
            }
        }
        final RtcCallback answer = callback;
        if (answer == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (roomId == null || roomId.isEmpty()) {
                    answer.onFailed("no channel to join");
                } else {
                    answer.onJoined(roomId);
                }
            }
        });
    }
}
