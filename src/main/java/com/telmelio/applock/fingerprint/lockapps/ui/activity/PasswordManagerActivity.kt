package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.applock.fingerprint.privacy.password.lockapps.R

/**
 * Creates the PIN or pattern in PasswordNavHostFragment. With ACTION_CREATE_PASSWORD (first run) a
 * saved password goes on to the main screen; with any other action (a change) it just closes.
 */
class PasswordManagerActivity : AppCompatActivity() {

    @JvmField
    var action = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, because fragments created or restored there may already read
        // the action.
        action = intent.action.orEmpty()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_manager)
    }
}
