package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.app.Activity
import androidx.appcompat.app.AdActivity
import unnamed.AdNetwork
import unnamed.AdShownChecker

class GrantAccessAdCloseListener(private val activity: GrantAccessActivity) : AdActivity.StartTimeAdDisplayListener() {
    override fun onIAdClosed(adNetwork: AdNetwork) {
        // RESULT_OK only when the checker reports an ad was shown; the activity finishes either
        // way.
        activity.setResult(if (AdShownChecker.isAdShown(activity)) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
