// Stand-in for the RTC SDK's join callback.
package session;

public interface RtcCallback {
    void onJoined(String roomId);

    void onFailed(String reason);
}
