package unnamed;

import android.content.Context;

/** Reads a framework setting (remote config values kept in prefs). */
public final class PrefsHelper {
    /**
     * Static helpers only; no instances.
     */
    private PrefsHelper() {
    }

    public static String getString(Context context, String key, String defValue) {
        return AdPrefs.getStringPref(context, key, defValue);
    }
}
