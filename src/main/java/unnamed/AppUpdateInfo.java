package unnamed;

import androidx.annotation.Nullable;

import com.google.android.play.core.appupdate.AppUpdateOptions;

/**
 * Play's update info with its status codes as fields (availability 2: update available; status
 * 11: downloaded).
 */
public final class AppUpdateInfo {
    public final com.google.android.play.core.appupdate.AppUpdateInfo info;
    public final int installStatus;
    public final int updateAvailability;

    /**
     * The two codes are copied once, here.
     */
    public AppUpdateInfo(com.google.android.play.core.appupdate.AppUpdateInfo info) {
        this.info = info;
        this.installStatus = info.installStatus();
        this.updateAvailability = info.updateAvailability();
    }

    /** The update to start with these options, or null when the store allows no such flow. */
    @Nullable
    public com.google.android.play.core.appupdate.AppUpdateInfo getUpdateIntent(AppUpdateOptions options) {
        // The same object is returned, not a copy. Null means this update type is not allowed now.
        return info.isUpdateTypeAllowed(options) ? info : null;
    }
}
