/*
 * Forwards each event bundle it receives, null included, to the analytics logger, with the fixed
 * strings "clx" and "_ae" as the first two arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CrashlyticsEventLogger implements AnalyticsListener {
    @NonNull
    public final AnalyticsLogger analytics;

    public CrashlyticsEventLogger(@NonNull AnalyticsLogger analyticsLogger) {
        this.analytics = analyticsLogger;
    }

    @Override
    public final void onEvent(@Nullable Bundle bundle) {
        this.analytics.logEvent("clx", "_ae", bundle);
    }
}
