/*
 * Handles back on the pattern setup screen as a function of the OnBackPressedCallback, reading and
 * resetting the fragment's enteredPattern and binding views.
 */
package unnamed

import android.graphics.Color
import androidx.activity.OnBackPressedCallback
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.fragment.password.PatternManagerFragment

class PatternFragmentBackCallback(
    @JvmField val fragment: PatternManagerFragment
) : (OnBackPressedCallback) -> Unit {

    // Drops a first draw first; with none, back leaves the screen
    override fun invoke(callback: OnBackPressedCallback) {
        // An empty enteredPattern marks the first step, so a second back press after this reset
        // reaches navigateBack.
        if (fragment.enteredPattern.isNotEmpty()) {
            fragment.enteredPattern = ""
            fragment.viewBinding.processImage.setImageResource(R.drawable.ic_process1)
            fragment.viewBinding.messageText.setTextColor(Color.BLACK)
            fragment.viewBinding.messageText.setText(R.string.draw_your_pattern)
            fragment.viewBinding.titleText.setText(R.string.set_new_pattern)
        } else {
            fragment.navigateBack()
        }
    }
}
