package unnamed;

import android.app.Activity;

public final class ActivityUtil {
    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isAlive(Activity activity) {
        // A null activity counts as not alive.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
