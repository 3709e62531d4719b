package unnamed;

import android.text.TextUtils;

/**
 * String checks of the ad framework.
 */
public final class StringChecks {
    public static boolean areEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** Case-insensitive match of two setting values, ignoring surrounding blanks. */
    public static boolean matches(String a, String b) {
        // A null on either side gives false, even when both are null. For example, " Yes " matches
        // "yes".
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** True when the time given in milliseconds has come; an empty or unreadable time has always passed. */
    public static boolean isIdleTimePassed(String time) {
        return System.currentTimeMillis() >= AdPrefs.parseLongOrDefault(0, time);
    }

    /** A file name that stands for the url, the same for the same url. */
    public static String toFileName(String url) {
        // Hex hash, "_", then the url with every character outside letters, digits, dot,
        // underscore and hyphen turned into "_". Of that, only the last 40 characters are kept,
        // and shorter names stay whole. A null url throws.
        return Integer.toHexString(url.hashCode()) + "_" + url.replaceAll("[^A-Za-z0-9._-]", "_").replaceAll("^.*(.{40})$", "$1");
    }
}
