/*
 * Drives the consent flow of Google's User Messaging Platform for an activity and reports progress
 * through overridable hooks. requestConsentInfoUpdate first checks canRequestConsent, then asks
 * UMP for fresh consent information; on success an available form is loaded through loadForm. A
 * loaded form is kept in consentForm and shown when the status is REQUIRED or when a force-show
 * quota still allows it. Most of these paths, success or failure, end by calling
 * onRequestEUConsentFinished, which subclasses override along with isConsentDebug, initMobileAds
 * and onConsentFormDismissed(int, String). consentInformation stays null until a request starts,
 * and the getters read that as no consent information.
 */
package androidx.appcompat.app;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.AppSettings;
import unnamed.GdprConsentListener;
import unnamed.PrivacyChecks;

public class GdprActivity extends InAppUpdateActivity 
{
   /**
    * Assigned only by the two request methods; null beforehand, which getConsentStatus and
    * canRequestAds read as status 0 and false.
    */
   private ConsentInformation consentInformation;
   /**
    * Holds the most recently loaded form and is replaced on every successful load, including the
    * silent reload after a dismissal.
    */
   private ConsentForm consentForm;

   private void onConsentInfoUpdated()
   {
      // A successful update loads the form with autoShow true only when UMP reports one available;
      // otherwise the flow finishes at once.
      if (consentInformation != null //
            && consentInformation.isConsentFormAvailable())
      {
         loadForm(true);
      }
      else
         onRequestEUConsentFinished();
   }

   private void onConsentInfoUpdateFailed(FormError formError)
   {
      // A failed update gets the same outcome as no form being available, and the error detail is
      // dropped.
      onRequestEUConsentFinished();
   }

   public boolean getReloadConsentForm()
   {
      // Returning true makes every dismissal reload the form without showing it, so consentForm
      // holds a fresh form for the next show.
      return true;
   }

   private void setCallback(@Nullable ConsentForm.OnConsentFormDismissedListener listener, @Nullable FormError formError)
   {
      // Exceptions thrown by the caller's listener are swallowed so they cannot break the
      // dismissal sequence or the reload that follows it.
      if (listener != null)
      {
         try
         {
            listener.onConsentFormDismissed(formError);
         }
         catch (Throwable ignored)
         {
         }
      }
   }

   private ConsentRequestParameters getConsentRequestParameters()
   {
      ConsentRequestParameters.Builder builder = new //
         ConsentRequestParameters.Builder();

      // Requests are always sent with the user marked as not under the age of consent.
      builder.setTagForUnderAgeOfConsent(false);

      // The debug settings, forced EEA geography, forced testing and the supplied hashed device
      // id, apply only when a subclass makes isConsentDebug return true.
      if (isConsentDebug())
      {
         ConsentDebugSettings.Builder debugBuilder = new//
            ConsentDebugSettings.Builder(this);

         debugBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
         debugBuilder.setForceTesting(true);

         String hashId = getConsentDeviceHashedId();

         debugBuilder.addTestDeviceHashedId(hashId);

         ConsentDebugSettings settings = debugBuilder.build();

         builder.setConsentDebugSettings(settings);
      }

      return builder.build();
   }

   /**
    * Update nonPersonalized when obtain or change consent status
    *
    * @param nonPersonalized Consent status
    * @deprecated does nothing
    */
   @SuppressWarnings({ "SameParameterValue", "DeprecatedIsStillUsed" })
   @Deprecated
   public void onNonPersonalized(boolean nonPersonalized)
   {
   }

   public void initMobileAds(boolean forChildeDirected)
   {
   }

   /**
    * Return consent status
    *
    * @return consent status, 0 when consent information was not requested yet
    */
   public int getConsentStatus()
   {
      return consentInformation == null ? 0
         : consentInformation.getConsentStatus();
   }

   /**
    * Receives whether a consent form is available
    */
   public interface OnConsentFormAvailableListener
   {
      void onConsentFormAvailable(boolean isAvailable);
   }

   /**
    * Called after the consent form was dismissed
    *
    * @param statusCode consent status when the form was dismissed
    * @param statusName name of the consent status
    */
   public void onConsentFormDismissed(int statusCode, @NonNull String statusName)
   {
   }

   @NonNull
   private String getConsentStatus(int consentStatus)
   {
      // unknown, required, not_required, obtained
      if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED)
         return "consent_status_required";
      if (consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED)
         return "consent_status_not_required";
      if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED)
         return "consent_status_obtained";

      return "consent_status_unknown";
   }

   /**
    * Returns the device hashed id
    *
    * @return device hashed id added as test device in debug mode
    */
   public String getConsentDeviceHashedId()
   {
      return "";
   }

   /**
    * @return true is gdpr debug mode.
    */
   public boolean isConsentDebug()
   {
      return false;
   }

   /**
    * Called when the consent form was dismissed
    */
   private void onConsentFormDismissed(@Nullable ConsentForm.OnConsentFormDismissedListener listener,
      @Nullable FormError formError)
   {
      // The status is read once before the hooks run; the order is completion hook, status hook
      // with code and name, the caller's listener, then the reload.
      int consentStatus = getConsentStatus();

      onRequestEUConsentFinished();

      onConsentFormDismissed(consentStatus, getConsentStatus(consentStatus));

      setCallback(listener, formError);

      // Reload the form so that it can be shown again
      if (getReloadConsentForm())
         loadForm(false);
   }

   public boolean canRequestConsent()
   {
      // Consent can be requested when the settings flag is set or the clock has passed a fixed
      // epoch-millisecond instant, and in either case only when PrivacyChecks does not report a
      // restriction.
      return (AppSettings.admobRequestConsent || System.currentTimeMillis() >= 1705065678212L) && !PrivacyChecks.isRestricted(this);
   }

   public boolean canRequestAds()
   {
      return consentInformation != null && consentInformation.canRequestAds();
   }

   /**
    * Update Consent info check consent can request eu when consent info have already requested
    */
   public void requestConsentInfoUpdate()
   {
      if (canRequestConsent())
      {
         try
         {
            // The update is asynchronous: its callbacks run later, while the canRequestAds check
            // below runs immediately on the consent state UMP already holds.
            consentInformation = UserMessagingPlatform.getConsentInformation(this);

            consentInformation.requestConsentInfoUpdate(this, getConsentRequestParameters(), this::onConsentInfoUpdated,
               this::onConsentInfoUpdateFailed);

            if (canRequestAds())
            {
               initMobileAds(true);
            }
         }
         catch (Throwable t)
         {
            // A synchronous failure still ends the flow through the completion hook, so that hook
            // fires on this path too.
            onRequestEUConsentFinished();
         }
      }
      else
      {
         onRequestEUConsentFinished();
      }
   }

   public void requestConsentFormAvailable(OnConsentFormAvailableListener listener)
   {
      // Every branch below reports to the listener, so a null listener is rejected before any work
      // starts.
      if (listener == null)
         throw new NullPointerException("listener must be not null");

      if (canRequestConsent())
      {
         try
         {
            consentInformation = UserMessagingPlatform.getConsentInformation(this);

            // Unlike requestConsentInfoUpdate, this path only reports availability: it never loads
            // a form and never calls onRequestEUConsentFinished.
            consentInformation.requestConsentInfoUpdate(this, getConsentRequestParameters(),//
               () -> reportConsentFormAvailability(listener),
               formError -> notifyConsentFormUnavailable(listener, formError));

            if (canRequestAds())
            {
               initMobileAds(true);
            }
         }
         catch (Throwable t)
         {
            listener.onConsentFormAvailable(false);
         }
      }
      else
      {
         listener.onConsentFormAvailable(false); // can not request consent or restricted
      }
   }

   private void reportConsentFormAvailability(@NonNull OnConsentFormAvailableListener listener)
   {
      // A null consentInformation counts as no form available.
      boolean needConsent = consentInformation != null  //
         && consentInformation.isConsentFormAvailable();

      if (listener != null)
         listener.onConsentFormAvailable(needConsent);
   }

   private static void notifyConsentFormUnavailable(OnConsentFormAvailableListener listener,
      FormError formError)
   {
      if (listener != null)
         listener.onConsentFormAvailable(false);
   }

   public boolean shouldForceShowForm()
   {
      // The cap comes from AppSettings; if preferences cannot be opened or read, the count stays
      // 0, so a positive cap still allows a show.
      int maxForceFormShows = AppSettings.maxConsentShows; // cached

      SharedPreferences prefs;

      try
      {
         prefs = getSharedPreferences("ap_ads_preferences", MODE_PRIVATE);
      }
      catch (Throwable ignored)
      {
         prefs = null;
         ignored.printStackTrace();
      }

      int currentShowsCount = 0;

      try
      {
         if (prefs != null)
         {
            currentShowsCount = prefs.getInt("key_num_show_consent", 0);
         }
      }
      catch (Throwable ignored)
      {
         ignored.printStackTrace();
      }

      // For example, with a cap of 3 and nothing stored, 3 > 0 gives true.
      boolean shouldShow = maxForceFormShows > currentShowsCount;

      if (shouldShow)
      {
         SharedPreferences.Editor editor;

         try
         {
            prefs = getSharedPreferences("ap_ads_preferences", MODE_PRIVATE);
         }
         catch (Throwable ignored)
         {
            prefs = null;
            ignored.printStackTrace();
         }

         try
         {
            if (prefs != null)
            {
               editor = prefs.edit();
            }
            else
               editor = null;

            if (editor != null)
               editor.putInt("key_num_show_consent", maxForceFormShows).apply();
         }
         catch (Throwable ignored)
         {
            ignored.printStackTrace();
         }
      }

      return shouldShow;
   }

   public boolean shouldShowForm()
   {
      // Only REQUIRED counts; OBTAINED, NOT_REQUIRED, UNKNOWN and the pre-request 0 all return
      // false.
      return getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
   }

   /**
    * Loads the consent form and, if autoShow is set, shows it when required
    */
   public void loadForm(boolean autoShow)
   {
      try
      {
         // One object serves as both the success and the failure listener, carrying autoShow with
         // it.
         GdprConsentListener listener = new GdprConsentListener(this, autoShow);
         UserMessagingPlatform.loadConsentForm(this, listener, listener);
      }
      catch (Throwable t)
      {
         // A synchronous load failure ends the flow only for auto-show loads; silent reloads after
         // a dismissal fail without any hook.
         if (autoShow)
            onRequestEUConsentFinished();
      }
   }

   private void onConsentFormLoaded(boolean autoShow, ConsentForm loadedForm)
   {
      // The form is stored whether or not it is shown; with autoShow it shows when required, else
      // shows forced while the quota allows, else finishes, and shouldForceShowForm updates the
      // stored count as a side effect.
      this.consentForm = loadedForm;

      if (autoShow)
      {
         if (shouldShowForm())
            showConsentForm();
         else if (shouldForceShowForm())
            showForceConsentForm();
         else
            onRequestEUConsentFinished();
      }
   }

   private void onConsentFormLoadFailed(boolean autoShow, FormError formError)
   {
      // Load failures during silent reloads are ignored; only auto-show loads finish the flow.
      if (autoShow)
         onRequestEUConsentFinished();
   }

   /**
    * Static entry points that forward to the private handlers, letting code outside this class
    * reach them with an activity reference.
    */
   public static void onConsentFormLoaded(GdprActivity activity, boolean autoShow, ConsentForm loadedForm)
   {
      activity.onConsentFormLoaded(autoShow, loadedForm);
   }

   public static void onConsentFormLoadFailed(GdprActivity activity, boolean autoShow, FormError formError)
   {
      activity.onConsentFormLoadFailed(autoShow, formError);
   }

   /**
    * Load errors on the forced path are dropped without any callback.
    */
   private static void ignoreForceConsentLoadError(FormError formError)
   {
   }

   private void showLoadedForceConsentForm(ConsentForm loadedForm)
   {
      // The empty dismiss callback means a forced show from this path triggers neither
      // onRequestEUConsentFinished nor a reload.
      loadedForm.show(this, formError -> {
      });
   }

   @SuppressWarnings({ "AlibabaClassMustHaveAuthor", "Convert2Lambda" })
   public void loadAndShowForceConsentForm()
   {
      // When consent cannot be requested, nothing happens and no callback runs.
      if (canRequestConsent())
      {
         try
         {
            UserMessagingPlatform.loadConsentForm(this, //
               this::showLoadedForceConsentForm, GdprActivity::ignoreForceConsentLoadError);
         }
         catch (Throwable t)
         {
         }
      }
   }

   @SuppressWarnings("AlibabaClassMustHaveAuthor")
   public void showForceConsentForm()
   {
      // showOnly true bypasses the status check but still needs a form already loaded into
      // consentForm.
      showConsentForm(true, null);
   }

   @SuppressWarnings("AlibabaClassMustHaveAuthor")
   public void showConsentForm()
   {
      showConsentForm(false, null);
   }

   /**
    * Show ConsentForm as Activity-end callback
    *
    * @param showOnly show the form even when the consent status does not require it
    */
   public void showConsentForm(boolean showOnly, @Nullable ConsentForm.OnConsentFormDismissedListener listener)
   {
      try
      {
         // Without a loaded form, or when the status does not require the form and it is not
         // forced, the flow finishes at once and the listener gets a null error.
         if (consentForm != null && (showOnly || shouldShowForm()))
         {
            // Callback when form closed
            consentForm.show(this, formError -> onConsentFormDismissed(listener, formError));
         }
         else
         {
            onRequestEUConsentFinished();
            setCallback(listener, null);
         }
      }
      catch (Throwable t)
      {
         // An exception while showing is handled like the no-show case.
         onRequestEUConsentFinished();
         setCallback(listener, null);
      }
   }

   /**
    * Loads and shows the consent form when ads can not be requested yet
    *
    * @param listener called when the form was dismissed or is not needed
    */
   @SuppressWarnings("unused")
   public void loadAndShowConsentFormIfRequired(ConsentForm.OnConsentFormDismissedListener listener)
   {
      if (listener == null)
         throw new NullPointerException("listener must be not null");

      if (canRequestConsent())
      {
         try
         {
            // If ads can already be requested, the listener is told immediately with a null error;
            // otherwise UMP loads the form and shows it only if consent is required.
            if (UserMessagingPlatform.getConsentInformation(this).canRequestAds())
            {
               listener.onConsentFormDismissed(null);
            }
            else
            {
               UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, listener);
            }
         }
         catch (Throwable t)
         {
            // Any thrown error is passed to the listener as a FormError carrying the
            // message.
            listener.onConsentFormDismissed(new FormError("msg: " + t.getMessage()));
         }
      }
      else
      {
         // When consent cannot be requested the listener gets the same null-error outcome as a
         // completed flow; this method never touches the stored fields or
         // onRequestEUConsentFinished.
         listener.onConsentFormDismissed(null);
      }
   }

   /**
    * To test GDPR settings Strictly for test purpose only
    */
   public void resetEUConsent()
   {
      try
      {
         // Only UMP's stored consent state is cleared; consentInformation and consentForm keep
         // their current values.
         UserMessagingPlatform.getConsentInformation(this).reset();
      }
      catch (Throwable t)
      {
      }
   }

   /**
    * Called when the consent info has been updated
    * or when you are not required to update consent information
    */
   public void onRequestEUConsentFinished()
   {
   }
}
