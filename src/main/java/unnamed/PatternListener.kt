package unnamed

import com.telmelio.applock.fingerprint.lockapps.widget.PatternLockView
import com.telmelio.applock.fingerprint.lockapps.widget.PatternOverlayView

/**
 * Checks a pattern drawn on the lock overlay against the saved one and tells the overlay's
 * listener; a new draw restores the title.
 */
class PatternListener(private val view: PatternOverlayView) :
    PatternLockView.OnPatternCompleteListener, PatternLockView.OnPatternResetListener {

    override fun onPatternSubmitted(password: PatternLockView.Password): Int {
        // The drawn pattern is compared as a plain string with the stored password.
        if (password.string == AppPrefs.getPassword()) {
            view.getPasswordOverlayListener()?.onCorrectPassword()
            // The view gets 1 for a match and 2 otherwise, whether or not a listener is set.
            return 1
        }
        view.getPasswordOverlayListener()?.onWrongPassword()
        return 2
    }

    override fun onPatternCleared() {
        view.setTextEnterPassword()
    }
}
