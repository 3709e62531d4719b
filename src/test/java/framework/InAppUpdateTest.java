/*
 * Drives a flexible in-app update through a fake update manager. Nothing is offered while the
 * remote setting is off, and the store confirmation appears once it is on. After a simulated
 * download, a dialog in the activity applies the update. The fake is handed in through a static
 * field of the factory, and teardown clears that field and the remote values so they cannot carry
 * into other tests.
 */
package framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.InAppUpdateActivity;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppUpdateManagerFactory;
import unnamed.RemoteSettings;

@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {
    @After
    public void tearDown() {
        AppUpdateManagerFactory.manager = null;
        RemoteSettings.getInstance().values.clear();
    }

    @Test
    public void flexibleUpdateIsOfferedDownloadedAndApplied() {
        ActivityController<InAppUpdateActivity> controller = Robolectric.buildActivity(InAppUpdateActivity.class);
        // The theme is set before setup runs onCreate, because AppCompat views need an AppCompat
        // theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        InAppUpdateActivity activity = controller.setup().get();
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // Installed after setup, so the checkAppUpdate calls below are the ones expected to use
        // the fake.
        AppUpdateManagerFactory.manager = store;

        activity.checkAppUpdate();
        // Idling the main looper lets queued work from the fake and the activity run before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no check while remote config leaves it off", store.isConfirmationDialogVisible());

        RemoteSettings.getInstance().values.put("CHECK_APP_UPDATE", "true");
        activity.checkAppUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isConfirmationDialogVisible());

        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button must start the install, which shows up as the fake's install splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isInstallSplashScreenVisible());
    }
}
