/*
 * Builds Play Core app update options for a flexible update, which lets the user keep using the
 * app while it downloads.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class UpdateOptions {
    public static AppUpdateOptions flexible() {
        return AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
    }
}
