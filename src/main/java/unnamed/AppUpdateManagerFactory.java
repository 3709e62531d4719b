package unnamed;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AppUpdateManagerFactory {
    /** The store's update manager when one is handed in (a test's FakeAppUpdateManager); else Play's. */
    public static AppUpdateManager manager;

    public static AppUpdater create(Context context) {
        // A set manager is used on every call until it is cleared; otherwise Play's factory is
        // asked each time.
        return new AppUpdater(manager != null ? manager
                : com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context));
    }
}
