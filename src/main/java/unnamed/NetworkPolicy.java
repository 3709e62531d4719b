package unnamed;

import android.app.Activity;
import android.text.TextUtils;

/** Which ad unit ids are usable. */
public final class NetworkPolicy {
    private NetworkPolicy() {
    }

    /** Takes the screen's network order before the first request. */
    public static void setup(Activity activity) {
        AdConfig.getInstance().attach(activity);
    }

    public static boolean isConfigured(String unitId) {
        // Blank ids count as not configured: null, "" and "   " all give false.
        return !TextUtils.isEmpty(unitId) && !TextUtils.isEmpty(unitId.trim());
    }

    public static boolean isValidUnitId(String unitId) {
        return isConfigured(unitId);
    }

    /** A configured id that the settings have not marked "unused". */
    public static boolean isUnitIdEnabled(String unitId) {
        // This is a substring match, so any id containing "unused" anywhere counts as disabled.
        return isConfigured(unitId) && !unitId.contains("unused");
    }
}
