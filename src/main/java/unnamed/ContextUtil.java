package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ContextUtil {
    /** A context that can still be used: not null, and not a finishing or destroyed activity. */
    public static boolean isValid(Context context) {
        // A context that is not an activity, such as the application context, is valid once it is
        // not null.
        return context != null && (!(context instanceof Activity) || ActivityUtil.isAlive((Activity) context));
    }
}
