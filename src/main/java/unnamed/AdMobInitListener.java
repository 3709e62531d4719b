/*
 * Receives AdMob's initialization-complete callback and writes one info line to the framework's
 * log, only when the debug log setting is on.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Logs the end of AdMob's initialization. */
public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        if (AppSettings.debugLog) {
            AdPrefs.info("AdMobSDK initialized");
        }
    }
}
