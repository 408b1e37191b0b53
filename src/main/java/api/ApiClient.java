package api;

import com.obvetra.makerposter.LiCall.VideoInterface_YoungSunshine;

import common.RetrofitHolder;

/**
 * The room API, on the config server's Retrofit instance.
 */
public final class ApiClient {
    public static VideoInterface_YoungSunshine getApi() {
        return RetrofitHolder.retrofit.create(VideoInterface_YoungSunshine.class);
    }
}
