/*
 * Holds each ad and app setting as a mutable static field that other code reads directly. Text
 * fields start as empty strings and numbers and flags start as zero or false, so anything read
 * before loading sees those values rather than null.
 */
package unnamed;

/**
 * The ad framework's settings, filled by AdConfigLoader from a config source, remote config or
 * prefs and read by the ad code.
 */
public final class AppSettings {
    public static boolean admobRequestConsent;
    public static int maxConsentShows;
    public static String admobPublisherId = "";
    public static String admobAppId = "";
    public static String admUnitId = "";
    public static String nativeAdUnitId = "";
    public static String admobNativeLanguageId = "";
    public static String admobNativeExitId = "";
    public static String admobNativeBannerId = "";
    public static String admobSmartBannerId = "";
    public static String unitId = "";
    public static String admobAppOpenId = "";
    /**
     * Separate from adLimit below; the blocking checks in AdPrefs read only adLimit.
     */
    public static boolean admobLimit;
    /**
     * Kept as text, unlike the numeric timeouts, so each reader parses it itself.
     */
    public static String admobIdleTime = "";
    public static int maxDailyImpressions;
    public static long admobOpenAdTimeout;
    public static boolean admobOpenAdUnlimited;
    public static String pangleAppId = "";
    public static String pangleInterstitialId = "";
    public static String pangleNativeId = "";
    public static String pangleNativeBannerId = "";
    public static String pangleBannerId = "";
    public static String pangleMediumBannerId = "";
    public static String pangleLargeBannerId = "";
    public static String pangleAppOpenId = "";
    public static String gameId = "";
    public static String unityBannerId = "";
    public static String interstitialUnitId = "";
    public static String unityUnitId = "";
    public static boolean firstAdCache;
    public static int interstitialRate;
    public static int interstitialLevel;
    public static int interstitialThreshold;
    public static int maxDailyClicks;
    public static int rewardLimitPerDay;
    public static String privacyPolicyUrl = "";
    public static String storeUrl = "";
    public static String feedbackEmail = "";
    public static int appTimeout;
    public static long adTimeout;
    public static boolean adRelease;
    public static long adReleaseTime;
    /** AD_LOG, under the four names its readers use. */
    public static boolean debugLog, isDebug, loggingEnabled, debugLogging;
    /**
     * The kill switch behind AdPrefs.isAdDisabled, and through it isInvalidAdRequest and
     * isDisplayBlocked; while it is true, AppOpenAdManager.loadAd refuses to load.
     */
    public static boolean adLimit;
    public static long analyticsTime;
    public static String ignoreAppOpenAd = "";
    public static boolean checkAppGad;
    public static boolean adjustEnable;

    public static String tierOneCountries = "";
    public static String developerId = "";
    /**
     * Not final despite its constant-style name; it is assigned like the other fields.
     */
    public static int LANGUAGE_AD_TYPE;
    public static String nativeAdPlacement = "";
}
