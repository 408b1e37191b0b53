/*
 * Handles the result of joining an RTC room for the connecting screen held by RoomCallback. Only
 * action 13 acts; any other action ignores both results. A successful join opens the call screen
 * and finishes the connecting screen. A failed join logs the reason under the screen's log tag and
 * backs out of the screen.
 */
package callbacks;

import android.content.Intent;
import android.util.Log;

import com.obvetra.makerposter.Acivity.ConnectActivity_YoungSunshine;
import com.obvetra.makerposter.Videocall.PranksCall.CallAc_YoungSunshine;

import app.listeners.RoomCallback;

import session.RtcCallback;

/**
 * The RTC join callback of RoomCallback; the action selects it.
 */
public final class ChannelCallback implements RtcCallback {

    private final RoomCallback roomCallback;
    private final int action;

    public ChannelCallback(RoomCallback roomCallback, int action) {
        this.roomCallback = roomCallback;
        this.action = action;
    }

    @Override
    public void onJoined(String roomId) {
        switch (action) {
            case 13: {
                ConnectActivity_YoungSunshine activity = roomCallback.activity;
                // Finishing right after the start drops the connecting screen, so back from the
                // call screen does not land on it.
                activity.startActivity(new Intent(activity, CallAc_YoungSunshine.class));
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void onFailed(String reason) {
        switch (action) {
            case 13: {
                // A failed join leaves the screen, as RoomCallback's other failures do.
                Log.e(roomCallback.activity.logTag, "join failed: " + reason);
                roomCallback.activity.onBackPressed();
                break;
            }
        }
    }
}
