/*
 * Retrofit service sending a body-less POST to a caller-supplied full URL and parsing the reply
 * into Room_YoungSunshine.
 */
package com.obvetra.makerposter.LiCall;

import com.obvetra.makerposter.LiCall.Model.Room_YoungSunshine;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VideoInterface_YoungSunshine {
    @POST
    Call<Room_YoungSunshine> getVideo(@Url String url);
}
