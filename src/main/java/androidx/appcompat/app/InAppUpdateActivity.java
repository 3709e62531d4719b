/*
 * Runs a flexible in-app update check, turned on by a remote setting, and asks the user to apply
 * an update once it has been downloaded. The first checkAppUpdate call creates the update manager
 * and registers an install-state listener; if an update is available with a flexible intent, it
 * starts the update flow. Later calls reuse the manager and only look for an update already
 * downloaded. The listener and the update-info results both lead to popupDialogForCompleteUpdate,
 * and the completeUpdate flag allows one prompt at a time. onDestroy or an INSTALLED state
 * unregisters the listener and clears the manager, so the next check starts over.
 */
package androidx.appcompat.app;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.langsupport.R;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppUpdateInfo;
import unnamed.AppUpdateManagerFactory;
import unnamed.AppUpdater;
import unnamed.RemoteSettings;
import unnamed.UpdateOptions;

/**
 * Activity that support in-app update flexible
 */
public class InAppUpdateActivity extends AppCompatActivity
{
   /**
    * Request code passed along when the flexible update flow is started.
    */
   private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123456;

   /**
    * True while the apply-update dialog is up; reset when the dialog is dismissed.
    */
   private final AtomicBoolean completeUpdate = new AtomicBoolean();
   private InstallStateUpdatedListener installStateUpdatedListener;
   private AppUpdater appUpdateManager;

   /**
    * Runs on repeat checks; DOWNLOADED marks an update that finished downloading in the background.
    */
   private void onUpdateDownloaded(AppUpdateInfo result)
   {
      // on successfully downloaded update, request the user to verify.
      if (result.installStatus == InstallStatus.DOWNLOADED)
      {
         popupDialogForCompleteUpdate();
      }
   }

   public boolean isRequestUpdateApp()
   {
      // The remote setting defaults to false, so no check runs unless it is explicitly enabled.
      return RemoteSettings.getInstance().getBoolean("CHECK_APP_UPDATE", false);
   }

   /**
    * DOWNLOADED asks the user to apply the update; INSTALLED drops the listener and manager.
    */
   private void onInstallStateUpdated(InstallState installState)
   {
      if (installState.installStatus() == InstallStatus.DOWNLOADED)
      {
         popupDialogForCompleteUpdate();
      }
      else if (installState.installStatus() == InstallStatus.INSTALLED)
      {
         // Once installed, the listener is unregistered and the manager dropped, so a later
         // checkAppUpdate takes the first-call path again.
         removeInstallStateUpdateListener();
      }
   }

   private void onUpdateAvailable(AppUpdateInfo result)
   {
      // Both conditions are needed: an available update and a non-null flexible intent; otherwise
      // a download finished earlier still gets the apply prompt.
      if (result.updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
            && result.getUpdateIntent(UpdateOptions.flexible()) != null)
      {
         startUpdateFlow(result);
      }
      else if (result.installStatus == InstallStatus.DOWNLOADED)
      {
         popupDialogForCompleteUpdate();
      }
   }

   private void removeInstallStateUpdateListener()
   {
      if (appUpdateManager != null && installStateUpdatedListener != null)
         try
         {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
         }
         catch (Throwable ignored)
         {
         }
      // Both fields are cleared even when unregistering throws, so cleanup always leaves the
      // first-call state.
      appUpdateManager = null;
      installStateUpdatedListener = null;
   }

   @SuppressWarnings("SameParameterValue")
   private void startUpdateFlow(AppUpdateInfo result)
   {
      AppUpdater manager = appUpdateManager;
      // With no manager, for example after cleanup, the flow is silently not started.
      if (manager != null)
         try
         {
            // Flexible update: the user can use the app while it downloads the update in the background
            manager.startUpdateFlowForResult(result, this, UpdateOptions.flexible(), FLEXIBLE_APP_UPDATE_REQ_CODE);
         }
         catch (Throwable ignored)
         {
         }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
   }

   public void checkAppUpdate()
   {
      // With the remote setting off, no manager is created and no listener is registered.
      if (!isRequestUpdateApp())
         return;

      try
      {
         AppUpdater appUpdateManager = this.appUpdateManager;
         if (appUpdateManager == null)
         {
            // The listener is built before the manager so it can be registered right after
            // creation and catch download progress from the flow started below.
            installStateUpdatedListener = this::onInstallStateUpdated;

            // Creates instance of the manager.
            appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
            this.appUpdateManager = appUpdateManager;

            appUpdateManager.registerListener(installStateUpdatedListener);

            this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateAvailable);
         }
         else
         {
            // Repeat checks only look for an already downloaded update and never start a new flow.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateDownloaded);
         }
      }
      catch (Throwable t)
      {
      }
   }

   @Override
   public void onDestroy()
   {
      super.onDestroy();

      // Unregistering after super.onDestroy keeps the listener from outliving the activity.
      removeInstallStateUpdateListener();
   }

   /* Displays a dialog that asks the user to apply the downloaded update. */
   public synchronized void popupDialogForCompleteUpdate()
   {
      // getAndSet returns the previous value, so only a caller that finds the flag false builds a
      // dialog; the dialog cannot be cancelled, and "later" simply closes it.
      if (!completeUpdate.getAndSet(true))
         new WeakAlertDialog.Builder(this)
               .setCancelable(false)
               .setTitle(R.string.ap_label_app_update_title)
               .setMessage(R.string.ap_label_app_update_msg)
               .setNegativeButton(R.string.ap_label_app_update_later, null)
               .setPositiveButton(R.string.ap_label_app_update_apply, (dialog, which) -> {

                  // If cleanup has already cleared the manager, pressing apply does nothing.
                  AppUpdater appUpdateManager = this.appUpdateManager;
                  if (appUpdateManager != null)
                     try
                     {
                        appUpdateManager.completeFlexibleUpdate();
                     }
                     catch (Throwable ignored)
                     {
                     }
               })
               .setOnDismissListener(dialog -> {
                  // Resetting on dismissal lets the next DOWNLOADED state prompt again.
                  completeUpdate.set(false);
               }).show();
   }
}
