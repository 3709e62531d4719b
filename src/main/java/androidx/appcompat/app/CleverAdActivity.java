/*
 * Creates the activity's AdDisplay and preloads an interstitial through it when
 * isPreloadInterstitial allows; otherwise it only logs a warning.
 */
package androidx.appcompat.app;

import unnamed.AdDisplay;
import unnamed.AdPrefs;
import unnamed.BaseAdActivity;

public class CleverAdActivity extends BaseAdActivity {
    @Override
    public void initAdInstance() {
        this.adDisplay = new AdDisplay(this);
        if (isPreloadInterstitial()) {
            this.adDisplay.preload(this, true, null);
        } else {
            AdPrefs.warn("CleverAdActivity: isPreloadInterstitial=false");
        }
    }
}
