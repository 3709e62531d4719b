// Stand-in for the consent SDK's internal form loader (no registry serves it): the stand-in has no
// form, so every load fails.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import unnamed.ConsentFormError;
import unnamed.ConsentFormLoadListener;
import unnamed.ConsentFormResultListener;

public class zzbq {
    public void zzb(ConsentFormLoadListener onLoaded, ConsentFormResultListener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onFailed.onConsentFormLoadFailure(new ConsentFormError("No available form")));
    }
}
