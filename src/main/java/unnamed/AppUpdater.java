/*
 * Wraps Play's AppUpdateManager and passes listener registration, the update flow and completion
 * straight through. getAppUpdateInfo maps Play's info into the framework's AppUpdateInfo, so
 * callers read the status codes as fields. startUpdateFlowForResult unwraps that object back to
 * Play's own.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * The Play in-app update manager as the update screen uses it.
 */
public final class AppUpdater {
    public final AppUpdateManager manager;

    public AppUpdater(AppUpdateManager manager) {
        this.manager = manager;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        manager.registerListener(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        manager.unregisterListener(listener);
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // onSuccessTask runs only when the query succeeds; a failed query passes its failure to
        // the returned task unchanged.
        return manager.getAppUpdateInfo().onSuccessTask(info -> Tasks.forResult(new AppUpdateInfo(info)));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode)
            throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info.info, activity, options, requestCode);
    }

    public void completeFlexibleUpdate() {
        // Installs an update that finished downloading in the flexible flow; Play restarts the app
        // to do so.
        manager.completeUpdate();
    }
}
