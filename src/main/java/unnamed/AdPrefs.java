/*
 * Wraps the framework's private prefs file and Android logging under one tag, so ad code can read
 * settings without handling errors itself. Each prefs getter catches any Throwable and returns the
 * caller's default instead, and putString drops its failures the same way. Flags are stored as
 * text through putString and read back by getBoolean, which parses the string. So a missing key
 * gives the default, and any text other than "true" in any letter case reads as false. The three
 * ad-blocking checks all end at the AD_LIMIT setting held in AppSettings, not at a value in prefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prefs and stream helpers of the ad framework. The ad settings live in the prefs file
 * "ap_ads_preferences".
 */
public final class AdPrefs {
    /**
     * One shared tag for info, warn, debug and error, so all framework log lines can be filtered
     * together.
     */
    private static final String TAG = "AdFramework";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** A flag kept as the text "true" or "false" (see putString). */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // Reading with a null default lets a missing key be told apart from a stored value; e.g.
        // an absent key with default true returns true, while a stored "yes" returns false.
        String value = getStringPref(context, key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static void putString(Context context, String key, String value) {
        try {
            prefs(context).edit().putString(key, value).apply();
        } catch (Throwable ignored) {
        }
    }

    /** The AD_LIMIT kill switch: no ad is requested or shown. */
    public static boolean isAdDisabled(Context context) {
        // The context is not consulted; the answer comes from the in-memory setting alone.
        return AppSettings.adLimit;
    }

    public static boolean isInvalidAdRequest(Context context) {
        return isAdDisabled(context);
    }

    public static boolean isDisplayBlocked(Context context) {
        return isAdDisabled(context);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        try {
            return prefs(context).getBoolean(key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        try {
            return prefs(context).getString(key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public static int getIntPref(Context context, int defaultValue, String key) {
        try {
            return prefs(context).getInt(key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        try {
            return prefs(context).getLong(key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    /**
     * Spaces around the text are trimmed before parsing, so " 30 " gives 30; null or non-numeric
     * text gives the default.
     */
    public static long parseLongOrDefault(long defaultValue, String value) {
        try {
            return value == null ? defaultValue : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static void closeOutputStream(OutputStream stream) {
        try {
            if (stream != null) stream.close();
        } catch (Throwable ignored) {
        }
    }

    public static void closeStream(InputStream stream) {
        try {
            if (stream != null) stream.close();
        } catch (Throwable ignored) {
        }
    }
}
