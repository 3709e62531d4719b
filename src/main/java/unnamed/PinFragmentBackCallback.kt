/*
 * Back-press handler for PinManagerFragment. When some PIN has been entered, it resets the screen
 * to its first step. This restores the progress image, black prompt text, the enter-PIN and
 * set-new-PIN labels, and an empty pin view; otherwise the fragment navigates back.
 */
package unnamed

import android.graphics.Color
import androidx.activity.OnBackPressedCallback
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.fragment.password.PinManagerFragment

class PinFragmentBackCallback(
    @JvmField val fragment: PinManagerFragment
) : (OnBackPressedCallback) -> Unit {


    // Clears a partly entered PIN first; only an empty entry leaves the screen
    override fun invoke(callback: OnBackPressedCallback) {
        if (fragment.enteredPin.length > 0) {
            fragment.enteredPin = ""
            fragment.viewBinding.imgProcess.setImageResource(R.drawable.ic_process1)
            fragment.viewBinding.tvDraw.setTextColor(Color.BLACK)
            fragment.viewBinding.tvDraw.setText(R.string.enter_4_digit_pin)
            fragment.viewBinding.tvHeader.setText(R.string.set_new_pin)
            val pinView = fragment.viewBinding.pinView
            // The pin view keeps its own digit list, separate from enteredPin, so it is cleared
            // here and redrawn through refresh.
            pinView.enteredDigits.clear()
            pinView.refresh()
        } else {
            fragment.navigateBack()
        }
    }
}
