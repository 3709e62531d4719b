package unnamed;

import androidx.appcompat.app.ExitAdActivity;

/** Link of the activity chain where the interstitial engine is created. */
public class BaseAdActivity extends ExitAdActivity {
    /** Whether an interstitial is loaded as soon as the screen starts. */
    public boolean isPreloadInterstitial() {
        // Subclasses return false to skip the load at start.
        return true;
    }
}
