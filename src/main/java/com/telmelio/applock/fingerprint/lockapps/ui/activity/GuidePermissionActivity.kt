package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.os.Bundle
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.SimpleBaseActivity

/**
 * A translucent hint shown over the system settings screen: which switch to turn on. A tap closes
 * it.
 */
class GuidePermissionActivity : SimpleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_permission)
        // A tap closes only this hint and leaves the settings screen under it.
        findViewById<android.view.View>(R.id.tvGuide).setOnClickListener { finish() }
    }
}
