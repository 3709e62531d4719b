/*
 * Copies ad-network ids, ad pacing limits and app settings into the static fields of AppSettings
 * from one of three sources: a ConfigValues object passed in, the RemoteSettings singleton, or
 * stored preferences read through AdPrefs. Every read passes the field's current value as its
 * default. As a result, a loader falls back to whatever an earlier load or the field's initializer
 * left behind. All three loaders hold the same lock for their whole batch of assignments. Two
 * small helpers test key strings and decide whether ADM ads are held back by the idle-time rule.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class AdConfigLoader {
    /**
     * Each loader holds this lock around its whole batch, so two loads never interleave field by
     * field. Code that reads several related AppSettings fields together can synchronize on it to
     * avoid seeing a half-finished load.
     */
    public static final Object lock = new Object();

    /**
     * Reads from a caller-supplied ConfigValues. It covers the same keys as loadFromRemoteConfig
     * except ADMOB_NUM_SHOW_CONSENT, and it does not read AD_LIMIT, so maxConsentShows and adLimit
     * keep their values. The accessors are not uniform: getString and getBoolean take the key
     * first and the default second, while getInt takes the default first. When adding a line, copy
     * the argument order from a neighbouring line of the same type.
     */
    public static void loadFromConfigSource(@NonNull ConfigValues source) {
        synchronized (lock) {
            AppSettings.admobRequestConsent = source.getBoolean("ADMOB_REQUEST_CONSENT", AppSettings.admobRequestConsent);
            AppSettings.admobPublisherId = source.getString("ADMOB_PUBLISHER_ID", AppSettings.admobPublisherId);
            AppSettings.admobAppId = source.getString("ADMOB_APP_ID", AppSettings.admobAppId);
            // Key and field names differ here: ADMOB_INTERSTITIAL_ID lands in admUnitId, and
            // ADMOB_REWARDED_ID below lands in unitId.
            AppSettings.admUnitId = source.getString("ADMOB_INTERSTITIAL_ID", AppSettings.admUnitId);
            AppSettings.nativeAdUnitId = source.getString("ADMOB_NATIVE_ID", AppSettings.nativeAdUnitId);
            AppSettings.admobNativeLanguageId = source.getString("ADMOB_NATIVE_LANGUAGE_ID", AppSettings.admobNativeLanguageId);
            AppSettings.admobNativeExitId = source.getString("ADMOB_NATIVE_EXIT_ID", AppSettings.admobNativeExitId);
            AppSettings.admobNativeBannerId = source.getString("ADMOB_NATIVE_BANNER_ID", AppSettings.admobNativeBannerId);
            AppSettings.admobSmartBannerId = source.getString("ADMOB_SMARTBANNER_ID", AppSettings.admobSmartBannerId);
            AppSettings.unitId = source.getString("ADMOB_REWARDED_ID", AppSettings.unitId);
            AppSettings.admobAppOpenId = source.getString("ADMOB_APP_OPEN_ID", AppSettings.admobAppOpenId);
            // admobLimit and admobIdleTime, set here and on the next line, are what isAdmLimited
            // consults.
            AppSettings.admobLimit = source.getBoolean("ADMOB_LIMIT", AppSettings.admobLimit);
            // Kept as a string and handed as is to StringChecks.isIdleTimePassed, so nothing is
            // parsed at load time.
            AppSettings.admobIdleTime = source.getString("ADMOB_IDLE_TIME", AppSettings.admobIdleTime);
            // getInt takes the default before the key.
            AppSettings.maxDailyImpressions = source.getInt(AppSettings.maxDailyImpressions, "ADMOB_IMPRESSIONS");
            // The value is read as a string with a null default, then AdPrefs.parseLongOrDefault
            // turns it into a long, with the current admobOpenAdTimeout passed as its default.
            // AD_TIMEOUT, AD_RELEASE_TIME and ANALYTICS_TIME follow the same pattern.
            AppSettings.admobOpenAdTimeout = AdPrefs.parseLongOrDefault(AppSettings.admobOpenAdTimeout, source.getString("ADMOB_OPEN_AD_TIMEOUT", null));
            AppSettings.admobOpenAdUnlimited = source.getBoolean("ADMOB_OPEN_AD_UNLIMITED", AppSettings.admobOpenAdUnlimited);
            AppSettings.pangleAppId = source.getString("PANGLE_APP_ID", AppSettings.pangleAppId);
            AppSettings.pangleInterstitialId = source.getString("PANGLE_INTERSTITIAL_ID", AppSettings.pangleInterstitialId);
            AppSettings.pangleNativeId = source.getString("PANGLE_NATIVE_ID", AppSettings.pangleNativeId);
            AppSettings.pangleNativeBannerId = source.getString("PANGLE_NATIVE_BANNER_ID", AppSettings.pangleNativeBannerId);
            AppSettings.pangleBannerId = source.getString("PANGLE_BANNER_ID", AppSettings.pangleBannerId);
            AppSettings.pangleMediumBannerId = source.getString("PANGLE_MEDIUM_BANNER_ID", AppSettings.pangleMediumBannerId);
            AppSettings.pangleLargeBannerId = source.getString("PANGLE_LARGE_BANNER_ID", AppSettings.pangleLargeBannerId);
            AppSettings.pangleAppOpenId = source.getString("PANGLE_APP_OPEN_ID", AppSettings.pangleAppOpenId);
            // The UNITY_ keys fill gameId, unityBannerId and the interstitial pair below.
            AppSettings.gameId = source.getString("UNITY_GAME_ID", AppSettings.gameId);
            AppSettings.unityBannerId = source.getString("UNITY_BANNER_ID", AppSettings.unityBannerId);
            // One read feeds two fields, so unityUnitId and interstitialUnitId end up equal. The
            // default comes from interstitialUnitId only, so whatever unityUnitId held before is
            // replaced either by that default or by the read value.
            AppSettings.interstitialUnitId = AppSettings.unityUnitId = source.getString("UNITY_INTERSTITIAL_ID", AppSettings.interstitialUnitId);
            AppSettings.firstAdCache = source.getBoolean("FIRST_AD_CACHE", AppSettings.firstAdCache);
            AppSettings.interstitialRate = source.getInt(AppSettings.interstitialRate, "INTERSTITIAL_RATE");
            AppSettings.interstitialLevel = source.getInt(AppSettings.interstitialLevel, "INTERSTITIAL_LEVEL");
            AppSettings.interstitialThreshold = source.getInt(AppSettings.interstitialThreshold, "INTERSTITIAL_THRESHOLD");
            AppSettings.maxDailyClicks = source.getInt(AppSettings.maxDailyClicks, "INTERSTITIAL_MAX_CLICK");
            AppSettings.rewardLimitPerDay = source.getInt(AppSettings.rewardLimitPerDay, "MAX_REWARDED");
            AppSettings.privacyPolicyUrl = source.getString("PRIVACY_URL", AppSettings.privacyPolicyUrl);
            AppSettings.storeUrl = source.getString("STORE_URL", AppSettings.storeUrl);
            AppSettings.feedbackEmail = source.getString("FEEDBACK", AppSettings.feedbackEmail);
            // appTimeout is an int read with getInt, while the ad, release and analytics times are
            // longs parsed from strings.
            AppSettings.appTimeout = source.getInt(AppSettings.appTimeout, "APP_TIMEOUT");
            AppSettings.adTimeout = AdPrefs.parseLongOrDefault(AppSettings.adTimeout, source.getString("AD_TIMEOUT", null));
            AppSettings.adRelease = source.getBoolean("AD_RELEASE", AppSettings.adRelease);
            AppSettings.adReleaseTime = AdPrefs.parseLongOrDefault(AppSettings.adReleaseTime, source.getString("AD_RELEASE_TIME", null));
            // AD_LOG drives four flags at once: after any of the three loaders, debugLog, isDebug,
            // loggingEnabled and debugLogging hold the same value, with debugLog supplying the
            // default.
            AppSettings.debugLog = AppSettings.isDebug = AppSettings.loggingEnabled = AppSettings.debugLogging = source.getBoolean("AD_LOG", AppSettings.debugLog);
            AppSettings.analyticsTime = AdPrefs.parseLongOrDefault(AppSettings.analyticsTime, source.getString("ANALYTICS_TIME", null));
            AppSettings.ignoreAppOpenAd = source.getString("IGNORE_APP_OPEN_AD", AppSettings.ignoreAppOpenAd);
            AppSettings.checkAppGad = source.getBoolean("CHECK_APP_GAD", AppSettings.checkAppGad);
            AppSettings.adjustEnable = source.getBoolean("ADJUST_ENABLE", AppSettings.adjustEnable);
        }
    }

    /**
     * Same keys as loadFromConfigSource plus ADMOB_NUM_SHOW_CONSENT, read from the RemoteSettings
     * singleton. Long values come straight from getLong, which, like getInt, takes the default
     * before the key; no string parsing is involved.
     */
    public static void loadFromRemoteConfig() {
        synchronized (lock) {
            // Fetched once per load, inside the lock, and used for every key.
            RemoteSettings remoteConfig = RemoteSettings.getInstance();
            // Each assignment reads its own field as the default, so a value set earlier by
            // another loader survives wherever RemoteSettings returns the default.
            AppSettings.admobRequestConsent = remoteConfig.getBoolean("ADMOB_REQUEST_CONSENT", AppSettings.admobRequestConsent);
            AppSettings.admobPublisherId = remoteConfig.getString("ADMOB_PUBLISHER_ID", AppSettings.admobPublisherId);
            // Only this loader fills maxConsentShows.
            AppSettings.maxConsentShows = remoteConfig.getInt(AppSettings.maxConsentShows, "ADMOB_NUM_SHOW_CONSENT");
            AppSettings.admobAppId = remoteConfig.getString("ADMOB_APP_ID", AppSettings.admobAppId);
            AppSettings.admUnitId = remoteConfig.getString("ADMOB_INTERSTITIAL_ID", AppSettings.admUnitId);
            AppSettings.nativeAdUnitId = remoteConfig.getString("ADMOB_NATIVE_ID", AppSettings.nativeAdUnitId);
            AppSettings.admobNativeLanguageId = remoteConfig.getString("ADMOB_NATIVE_LANGUAGE_ID", AppSettings.admobNativeLanguageId);
            AppSettings.admobNativeExitId = remoteConfig.getString("ADMOB_NATIVE_EXIT_ID", AppSettings.admobNativeExitId);
            AppSettings.admobNativeBannerId = remoteConfig.getString("ADMOB_NATIVE_BANNER_ID", AppSettings.admobNativeBannerId);
            AppSettings.admobSmartBannerId = remoteConfig.getString("ADMOB_SMARTBANNER_ID", AppSettings.admobSmartBannerId);
            AppSettings.unitId = remoteConfig.getString("ADMOB_REWARDED_ID", AppSettings.unitId);
            AppSettings.admobAppOpenId = remoteConfig.getString("ADMOB_APP_OPEN_ID", AppSettings.admobAppOpenId);
            AppSettings.admobLimit = remoteConfig.getBoolean("ADMOB_LIMIT", AppSettings.admobLimit);
            AppSettings.admobIdleTime = remoteConfig.getString("ADMOB_IDLE_TIME", AppSettings.admobIdleTime);
            AppSettings.maxDailyImpressions = remoteConfig.getInt(AppSettings.maxDailyImpressions, "ADMOB_IMPRESSIONS");
            AppSettings.admobOpenAdTimeout = remoteConfig.getLong(AppSettings.admobOpenAdTimeout, "ADMOB_OPEN_AD_TIMEOUT");
            AppSettings.admobOpenAdUnlimited = remoteConfig.getBoolean("ADMOB_OPEN_AD_UNLIMITED", AppSettings.admobOpenAdUnlimited);
            AppSettings.pangleAppId = remoteConfig.getString("PANGLE_APP_ID", AppSettings.pangleAppId);
            AppSettings.pangleInterstitialId = remoteConfig.getString("PANGLE_INTERSTITIAL_ID", AppSettings.pangleInterstitialId);
            AppSettings.pangleNativeId = remoteConfig.getString("PANGLE_NATIVE_ID", AppSettings.pangleNativeId);
            AppSettings.pangleNativeBannerId = remoteConfig.getString("PANGLE_NATIVE_BANNER_ID", AppSettings.pangleNativeBannerId);
            AppSettings.pangleBannerId = remoteConfig.getString("PANGLE_BANNER_ID", AppSettings.pangleBannerId);
            AppSettings.pangleMediumBannerId = remoteConfig.getString("PANGLE_MEDIUM_BANNER_ID", AppSettings.pangleMediumBannerId);
            AppSettings.pangleLargeBannerId = remoteConfig.getString("PANGLE_LARGE_BANNER_ID", AppSettings.pangleLargeBannerId);
            AppSettings.pangleAppOpenId = remoteConfig.getString("PANGLE_APP_OPEN_ID", AppSettings.pangleAppOpenId);
            AppSettings.gameId = remoteConfig.getString("UNITY_GAME_ID", AppSettings.gameId);
            AppSettings.unityBannerId = remoteConfig.getString("UNITY_BANNER_ID", AppSettings.unityBannerId);
            AppSettings.interstitialUnitId = AppSettings.unityUnitId = remoteConfig.getString("UNITY_INTERSTITIAL_ID", AppSettings.interstitialUnitId);
            AppSettings.firstAdCache = remoteConfig.getBoolean("FIRST_AD_CACHE", AppSettings.firstAdCache);
            AppSettings.interstitialRate = remoteConfig.getInt(AppSettings.interstitialRate, "INTERSTITIAL_RATE");
            AppSettings.interstitialLevel = remoteConfig.getInt(AppSettings.interstitialLevel, "INTERSTITIAL_LEVEL");
            AppSettings.interstitialThreshold = remoteConfig.getInt(AppSettings.interstitialThreshold, "INTERSTITIAL_THRESHOLD");
            AppSettings.maxDailyClicks = remoteConfig.getInt(AppSettings.maxDailyClicks, "INTERSTITIAL_MAX_CLICK");
            AppSettings.rewardLimitPerDay = remoteConfig.getInt(AppSettings.rewardLimitPerDay, "MAX_REWARDED");
            AppSettings.privacyPolicyUrl = remoteConfig.getString("PRIVACY_URL", AppSettings.privacyPolicyUrl);
            AppSettings.storeUrl = remoteConfig.getString("STORE_URL", AppSettings.storeUrl);
            AppSettings.feedbackEmail = remoteConfig.getString("FEEDBACK", AppSettings.feedbackEmail);
            AppSettings.appTimeout = remoteConfig.getInt(AppSettings.appTimeout, "APP_TIMEOUT");
            AppSettings.adTimeout = remoteConfig.getLong(AppSettings.adTimeout, "AD_TIMEOUT");
            AppSettings.adRelease = remoteConfig.getBoolean("AD_RELEASE", AppSettings.adRelease);
            AppSettings.adReleaseTime = remoteConfig.getLong(AppSettings.adReleaseTime, "AD_RELEASE_TIME");
            AppSettings.debugLog = AppSettings.isDebug = AppSettings.loggingEnabled = AppSettings.debugLogging = remoteConfig.getBoolean("AD_LOG", AppSettings.debugLog);
            AppSettings.analyticsTime = remoteConfig.getLong(AppSettings.analyticsTime, "ANALYTICS_TIME");
            AppSettings.ignoreAppOpenAd = remoteConfig.getString("IGNORE_APP_OPEN_AD", AppSettings.ignoreAppOpenAd);
            AppSettings.checkAppGad = remoteConfig.getBoolean("CHECK_APP_GAD", AppSettings.checkAppGad);
            AppSettings.adjustEnable = remoteConfig.getBoolean("ADJUST_ENABLE", AppSettings.adjustEnable);
        }
    }

    /**
     * Loads from persisted preferences through AdPrefs helpers. This is the only loader that reads
     * AD_LIMIT into adLimit.
     */
    public static void loadFromPrefs(Context context) {
        // Takes the lock like the other loaders and does not read ADMOB_NUM_SHOW_CONSENT. The
        // AdPrefs helpers also differ in argument order: getIntPref takes the default before the
        // key, while getStringPref, getBooleanPref and getLongPref take the key first.
        synchronized (lock) {
            AppSettings.admobRequestConsent = AdPrefs.getBooleanPref(context, "ADMOB_REQUEST_CONSENT", AppSettings.admobRequestConsent);
            AppSettings.admobPublisherId = AdPrefs.getStringPref(context, "ADMOB_PUBLISHER_ID", AppSettings.admobPublisherId);
            AppSettings.admobAppId = AdPrefs.getStringPref(context, "ADMOB_APP_ID", AppSettings.admobAppId);
            AppSettings.admUnitId = AdPrefs.getStringPref(context, "ADMOB_INTERSTITIAL_ID", AppSettings.admUnitId);
            AppSettings.nativeAdUnitId = AdPrefs.getStringPref(context, "ADMOB_NATIVE_ID", AppSettings.nativeAdUnitId);
            AppSettings.admobNativeLanguageId = AdPrefs.getStringPref(context, "ADMOB_NATIVE_LANGUAGE_ID", AppSettings.admobNativeLanguageId);
            AppSettings.admobNativeExitId = AdPrefs.getStringPref(context, "ADMOB_NATIVE_EXIT_ID", AppSettings.admobNativeExitId);
            AppSettings.admobNativeBannerId = AdPrefs.getStringPref(context, "ADMOB_NATIVE_BANNER_ID", AppSettings.admobNativeBannerId);
            AppSettings.admobSmartBannerId = AdPrefs.getStringPref(context, "ADMOB_SMARTBANNER_ID", AppSettings.admobSmartBannerId);
            AppSettings.unitId = AdPrefs.getStringPref(context, "ADMOB_REWARDED_ID", AppSettings.unitId);
            AppSettings.admobAppOpenId = AdPrefs.getStringPref(context, "ADMOB_APP_OPEN_ID", AppSettings.admobAppOpenId);
            AppSettings.admobLimit = AdPrefs.getBooleanPref(context, "ADMOB_LIMIT", AppSettings.admobLimit);
            AppSettings.admobIdleTime = AdPrefs.getStringPref(context, "ADMOB_IDLE_TIME", AppSettings.admobIdleTime);
            // Default, then key.
            AppSettings.maxDailyImpressions = AdPrefs.getIntPref(context, AppSettings.maxDailyImpressions, "ADMOB_IMPRESSIONS");
            // Key, then default; the long is read directly rather than parsed from a string.
            AppSettings.admobOpenAdTimeout = AdPrefs.getLongPref(context, "ADMOB_OPEN_AD_TIMEOUT", AppSettings.admobOpenAdTimeout);
            AppSettings.admobOpenAdUnlimited = AdPrefs.getBooleanPref(context, "ADMOB_OPEN_AD_UNLIMITED", AppSettings.admobOpenAdUnlimited);
            AppSettings.pangleAppId = AdPrefs.getStringPref(context, "PANGLE_APP_ID", AppSettings.pangleAppId);
            AppSettings.pangleInterstitialId = AdPrefs.getStringPref(context, "PANGLE_INTERSTITIAL_ID", AppSettings.pangleInterstitialId);
            AppSettings.pangleNativeId = AdPrefs.getStringPref(context, "PANGLE_NATIVE_ID", AppSettings.pangleNativeId);
            AppSettings.pangleNativeBannerId = AdPrefs.getStringPref(context, "PANGLE_NATIVE_BANNER_ID", AppSettings.pangleNativeBannerId);
            AppSettings.pangleBannerId = AdPrefs.getStringPref(context, "PANGLE_BANNER_ID", AppSettings.pangleBannerId);
            AppSettings.pangleMediumBannerId = AdPrefs.getStringPref(context, "PANGLE_MEDIUM_BANNER_ID", AppSettings.pangleMediumBannerId);
            AppSettings.pangleLargeBannerId = AdPrefs.getStringPref(context, "PANGLE_LARGE_BANNER_ID", AppSettings.pangleLargeBannerId);
            AppSettings.pangleAppOpenId = AdPrefs.getStringPref(context, "PANGLE_APP_OPEN_ID", AppSettings.pangleAppOpenId);
            AppSettings.gameId = AdPrefs.getStringPref(context, "UNITY_GAME_ID", AppSettings.gameId);
            AppSettings.unityBannerId = AdPrefs.getStringPref(context, "UNITY_BANNER_ID", AppSettings.unityBannerId);
            AppSettings.interstitialUnitId = AppSettings.unityUnitId = AdPrefs.getStringPref(context, "UNITY_INTERSTITIAL_ID", AppSettings.interstitialUnitId);
            AppSettings.firstAdCache = AdPrefs.getBooleanPref(context, "FIRST_AD_CACHE", AppSettings.firstAdCache);
            AppSettings.interstitialRate = AdPrefs.getIntPref(context, AppSettings.interstitialRate, "INTERSTITIAL_RATE");
            AppSettings.interstitialLevel = AdPrefs.getIntPref(context, AppSettings.interstitialLevel, "INTERSTITIAL_LEVEL");
            AppSettings.interstitialThreshold = AdPrefs.getIntPref(context, AppSettings.interstitialThreshold, "INTERSTITIAL_THRESHOLD");
            AppSettings.maxDailyClicks = AdPrefs.getIntPref(context, AppSettings.maxDailyClicks, "INTERSTITIAL_MAX_CLICK");
            AppSettings.rewardLimitPerDay = AdPrefs.getIntPref(context, AppSettings.rewardLimitPerDay, "MAX_REWARDED");
            AppSettings.privacyPolicyUrl = AdPrefs.getStringPref(context, "PRIVACY_URL", AppSettings.privacyPolicyUrl);
            AppSettings.storeUrl = AdPrefs.getStringPref(context, "STORE_URL", AppSettings.storeUrl);
            AppSettings.feedbackEmail = AdPrefs.getStringPref(context, "FEEDBACK", AppSettings.feedbackEmail);
            AppSettings.appTimeout = AdPrefs.getIntPref(context, AppSettings.appTimeout, "APP_TIMEOUT");
            AppSettings.adTimeout = AdPrefs.getLongPref(context, "AD_TIMEOUT", AppSettings.adTimeout);
            AppSettings.adRelease = AdPrefs.getBooleanPref(context, "AD_RELEASE", AppSettings.adRelease);
            AppSettings.adReleaseTime = AdPrefs.getLongPref(context, "AD_RELEASE_TIME", AppSettings.adReleaseTime);
            AppSettings.debugLog = AppSettings.isDebug = AppSettings.loggingEnabled = AppSettings.debugLogging = AdPrefs.getBooleanPref(context, "AD_LOG", AppSettings.debugLog);
            AppSettings.adLimit = AdPrefs.getBooleanPref(context, "AD_LIMIT", AppSettings.adLimit);
            AppSettings.analyticsTime = AdPrefs.getLongPref(context, "ANALYTICS_TIME", AppSettings.analyticsTime);
            AppSettings.ignoreAppOpenAd = AdPrefs.getStringPref(context, "IGNORE_APP_OPEN_AD", AppSettings.ignoreAppOpenAd);
            AppSettings.checkAppGad = AdPrefs.getBooleanPref(context, "CHECK_APP_GAD", AppSettings.checkAppGad);
            AppSettings.adjustEnable = AdPrefs.getBooleanPref(context, "ADJUST_ENABLE", AppSettings.adjustEnable);
        }
    }

    /**
     * Returns true only for a non-empty key that contains none of the markers _unused_, _ID_ and
     * _URL_; null or empty gives false. The markers need underscores on both sides, so
     * "ADMOB_APP_ID" passes because its _ID is at the end, while "ADMOB_ID_2" fails on _ID_.
     */
    public static boolean isValidKey(String key) {
        return !TextUtils.isEmpty(key) && !key.contains("_unused_") && !key.contains("_ID_") && !key.contains("_URL_");
    }

    /**
     * True only when the network is ADM, admobLimit is on, and StringChecks.isIdleTimePassed
     * returns false for admobIdleTime; any other network gives false. The checks short-circuit
     * left to right, so isIdleTimePassed runs only for ADM with the limit on. It reads AppSettings
     * without taking the lock.
     */
    public static boolean isAdmLimited(AdNetwork network) {
        return network == AdNetwork.ADM && AppSettings.admobLimit && !StringChecks.isIdleTimePassed(AppSettings.admobIdleTime);
    }
}
