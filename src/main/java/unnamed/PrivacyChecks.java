package unnamed;

import android.content.Context;

/** Whether consent may not be asked on this install: ad requests are switched off. */
public final class PrivacyChecks {
    private PrivacyChecks() {
    }

    /**
     * True whenever AdPrefs reports ads as switched off; no other condition is checked.
     */
    public static boolean isRestricted(Context context) {
        return AdPrefs.isAdDisabled(context);
    }
}
