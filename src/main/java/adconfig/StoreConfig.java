package adconfig;

/**
 * The app's config, read from the config server by SplashResponseCallback: each field from the key
 * of the same name. Every field starts empty, and a key the server leaves out keeps its field.
 */
public final class StoreConfig {
    public static String adPriority = "";
    public static String applovinKey = "";
    public static String googleBannerId = "";
    public static String googleBannerId2 = "";
    public static String googleBannerId3 = "";
    public static String facebookBannerId = "";
    public static String facebookBannerId2 = "";
    public static String facebookBannerId3 = "";
    public static String googleInterstitialId = "";
    public static String googleInterstitialId2 = "";
    public static String googleInterstitialId3 = "";
    public static String facebookInterstitialId = "";
    public static String facebookInterstitialId2 = "";
    public static String facebookInterstitialId3 = "";
    public static String googleAppOpenId = "";
    public static String roomStatus = "";
    public static String ownBannerUrl = "";
    public static String privacyUrl = "";
    public static String notificationTarget = "";
    public static String adsPackageName = "";
}
