/*
 * Handles the Retrofit reply for a room request. It takes the channel name from the
 * Room_YoungSunshine body and fills the shared RtcClient.config with a server URL, one RtcListener
 * and a ChannelCallback holding this callback. It then calls connect with that name. Any exception
 * on that path, and any network failure, sends the user back through
 * ConnectActivity_YoungSunshine.onBackPressed.
 */
package app.listeners;

import android.util.Log;

import com.obvetra.makerposter.Acivity.ConnectActivity_YoungSunshine;
import com.obvetra.makerposter.LiCall.Model.Room_YoungSunshine;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import callbacks.ChannelCallback;

import rtc.RtcClient;

import session.RtcConfig;

import rtc.RtcListener;

/**
 * Callback for the room request of ConnectActivity_YoungSunshine; joins the returned channel.
 */
public final class RoomCallback implements Callback<Room_YoungSunshine> {

    /**
     * The activity whose logTag labels every log line here and whose onBackPressed is the exit on
     * error.
     */
    public final ConnectActivity_YoungSunshine activity;

    public RoomCallback(ConnectActivity_YoungSunshine activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Room_YoungSunshine> call, Response<Room_YoungSunshine> response) {
        Log.e(activity.logTag, "onResponse: ");
        // A null body, which Retrofit gives for non-success status codes, is skipped without going
        // back, so the user stays on this screen.
        if (response.body() != null) {
            Objects.requireNonNull(response.body());
            String roomId;
            try {
                Room_YoungSunshine room = response.body();
                Objects.requireNonNull(room);
                roomId = room.getChannel();
                // A null channel throws NullPointerException here, and the catch below turns it
                // into leaving the screen.
                Objects.requireNonNull(roomId);
                // config is read from a static field, so the fields set below overwrite values
                // from any earlier call. They are all set before connect so that call sees them.
                RtcConfig config = RtcClient.config;
                RtcListener[] listeners = {new RtcListener()};
                ChannelCallback callback = new ChannelCallback(this, 13);
                config.serverUrl = "https://media.callhub.example:4000";
                config.listeners = listeners;
                config.callback = callback;
                config.connect(roomId);
                Log.e(activity.logTag, "onResponse try :");
            } catch (Exception e) {
                Log.e(activity.logTag, "onResponse catchhh : " + e);
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onFailure(Call<Room_YoungSunshine> call, Throwable t) {
        // Either argument being null throws with that argument's name as the message, before
        // anything is logged.
        Objects.requireNonNull(call, "call");
        Objects.requireNonNull(t, "t");
        Log.e(activity.logTag, "onFailure1111: " + t);
        activity.onBackPressed();
    }
}
