// Stand-in for the consent SDK's internal "show the loaded form" callback (no registry serves it).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import unnamed.ConsentForm;
import unnamed.ConsentFormLoadListener;

public class zzbg implements ConsentFormLoadListener {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbg(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        form.show(activity, listener);
    }
}
