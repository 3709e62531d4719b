package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.app.Activity
import androidx.appcompat.app.AdActivity
import unnamed.AdNetwork

class GrantAccessAdCloseListener(private val activity: GrantAccessActivity) : AdActivity.StartTimeAdDisplayListener() {
    override fun onIAdClosed(adNetwork: AdNetwork) {
        // RESULT_OK only when an ad was shown (a failed show closes with AdNetwork.NONE); the
        // activity finishes either way.
        activity.setResult(if (adNetwork != AdNetwork.NONE) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
