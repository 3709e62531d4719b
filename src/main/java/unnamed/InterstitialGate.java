package unnamed;

import android.content.Context;

/** Whether interstitials are held back: the blocking app is installed or ad requests are off. */
public final class InterstitialGate {
    private InterstitialGate() {
    }

    public static boolean isRestricted(Context context) {
        // Unlike shouldSkipAd, this ignores AppSettings.checkAppGad: the app being installed is
        // enough.
        return ExternalAppChecker.instance.isBlockingAppInstalled() || AdPrefs.isInvalidAdRequest(context);
    }
}
