// Stand-in for the RTC SDK's connection listener: keeps the server and room it was told about.
package rtc;

public class RtcListener {
    public String serverUrl;
    public String roomId;

    public RtcListener() {
    }

    public void onConnecting(String serverUrl, String roomId) {
        this.serverUrl = serverUrl;
        this.roomId = roomId;
    }
}
