package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prefs and stream helpers of the ad framework. The ad settings live in the prefs file
 * "ap_ads_preferences".
 */
public final class Logger2 {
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
