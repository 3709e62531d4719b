/*
 * Adapter that forwards consent-form load success and failure to static GdprActivity callbacks.
 * Each call passes the stored activity and flag along with the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.GdprActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * 用于接收Google GDPR同意表单事件的侦听器.
 */
public final class GdprConsentListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    @NonNull
    public final GdprActivity activity;

    /**
     * Passed unchanged to both callbacks; this class never reads it otherwise.
     */
    public final boolean consentFlag;

    public GdprConsentListener(@NonNull GdprActivity activity, boolean consentFlag) {
        this.activity = activity;
        this.consentFlag = consentFlag;
    }

    @Override
    public final void onConsentFormLoadFailure(@Nullable FormError formError) {
        // A null formError is forwarded as is.
        GdprActivity.onConsentFormLoadFailed(activity, consentFlag, formError);
    }

    @Override
    public final void onConsentFormLoadSuccess(@NonNull ConsentForm consentForm) {
        // The loaded form goes to the activity callback, which decides whether and how to show it.
        GdprActivity.onConsentFormLoaded(activity, consentFlag, consentForm);
    }
}
