// Stand-in for the consent SDK's internal form loader (no registry serves it): the stand-in has no
// form, so every load fails.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import unnamed.ConsentForm;
import unnamed.ConsentFormError;

public class zzbq {
    public interface OnLoaded {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnFailed {
        void onConsentFormLoadFailure(ConsentFormError error);
    }

    public void zzb(OnLoaded onLoaded, OnFailed onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onFailed.onConsentFormLoadFailure(new ConsentFormError("No available form")));
    }
}
