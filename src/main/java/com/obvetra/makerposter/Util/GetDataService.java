/*
 * Retrofit service that GETs ads.php with this app's package as the pkg query and returns the body
 * as a JsonObject.
 */
package com.obvetra.makerposter.Util;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetDataService {
    @GET("ads.php?pkg=com.obvetra.makerposter")
    Call<JsonObject> getJson();
}
