/*
 * Retrofit service that fetches one JSON document, relative to the base URL, as a Gson JsonObject.
 */
package com.obvetra.makerposter.Adsutil;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetData_YoungSunshine {
    @GET("Videocallapi/db.json")
    Call<JsonObject> getJson();
}
