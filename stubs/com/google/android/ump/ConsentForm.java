// Stand-in for the consent SDK's ConsentForm (no registry serves it; the stand-in has no form to
// load, so show() only reports the dismissal).
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
