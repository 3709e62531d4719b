// Stand-in for the consent SDK's internal "show the loaded form" callback (no registry serves it;
// the stand-in's form loader has no form to load, so this callback is never called).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import unnamed.ConsentForm;
import unnamed.ConsentFormLoadListener;

public class zzbg implements ConsentFormLoadListener {
    public zzbg(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
    }
}
