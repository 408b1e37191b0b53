package common;

import retrofit2.Retrofit;

/**
 * The config server's address, built by the splash, and the Retrofit instance made from it once per
 * process.
 */
public final class RetrofitHolder {
    public static StringBuilder baseUrl;
    public static Retrofit retrofit;
}
