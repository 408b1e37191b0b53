// Stand-in for the RTC SDK's client: only its shared connection config; it opens no connection.
package rtc;

import session.RtcConfig;

public final class RtcClient {
    public static final RtcConfig config = new RtcConfig();

    private RtcClient() {
    }
}
