package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ViewUtil
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity
import com.telmelio.applock.fingerprint.lockapps.widget.LockViewWindowManager
import com.telmelio.applock.fingerprint.lockapps.widget.PatternOverlayView
import unnamed.AppPrefs
import unnamed.PasswordOverlayFragment
import unnamed.PasswordOverlayListener

/**
 * Unlocks the app itself: the PIN in PasswordOverlayFragment or the pattern in PatternOverlayView.
 * The right one opens the main screen (ACTION_START_MAIN) or password creation (ACTION_CHANGE_PASSWORD), or just
 * uncovers the screen it was started over (ACTION_UNLOCK, when the app comes back from the background).
 */
class PasswordOverlayActivity : AppCompatActivity(), PasswordOverlayListener {

    /** The text colour of the lock theme the user applied (PIN_THEME), black without one. */
    val textColor: Int
        get() = LockViewWindowManager.themeTextColor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_overlay)
        LockViewWindowManager.applyTheme(findViewById(R.id.backgroundImage))
        // Type 1 is the pattern. Any other value shows the PIN.
        if (AppPrefs.getPasswordType() == 1) {
            findViewById<ViewGroup>(R.id.container).addView(PatternOverlayView(this).also { it.setPasswordOverlayListener(this); it.setTextEnterPassword() })
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, PasswordOverlayFragment()).commit()
        }
    }

    fun onPinSuccess() {
        if (intent.action == "ACTION_CHANGE_PASSWORD") {
            startActivity(Intent(this, PasswordManagerActivity::class.java).setAction("ACTION_CHANGE_PASSWORD"))
        } else if (intent.action != "ACTION_UNLOCK") {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // The overlay finishes after every right entry, so it never stays in the back stack.
        finish()
    }

    fun onPinFailure() {
        // Off by default, so a wrong try vibrates only when the setting is on.
        if (AppPrefs.getBoolean("VIBRATION_INCORRECT_PASSWORD", false)) ViewUtil.performHapticFeedback(window.decorView)
    }

    /** Back on the relock screen leaves the app instead of uncovering it. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Moving the whole task back keeps the app's screens covered.
        if (intent.action == "ACTION_UNLOCK") moveTaskToBack(true) else super.onBackPressed()
    }

    override fun onCorrectPassword() = onPinSuccess()

    override fun onWrongPassword() = onPinFailure()
}
