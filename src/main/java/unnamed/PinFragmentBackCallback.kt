package unnamed

import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.fragment.password.PinManagerFragment

class PinFragmentBackCallback(
    @JvmField val fragment: PinManagerFragment
) : (gn2) -> Unit {


    // Clears a partly entered PIN first; only an empty entry leaves the screen
    override fun invoke(callback: gn2) {
        // The progress image, message and title go back to their start state. The pin view digits
        // are cleared and refreshed to match the empty entry.
        if (fragment.enteredPin.length > 0) {
            fragment.enteredPin = ""
            (fragment.binding!! as PinManagerBinding).progressImage.setImageResource(R.drawable.ic_process1)
            PinManagerFragment.getBinding(fragment).messageText.setTextColor(-16777216)
            PinManagerFragment.getBinding(fragment).messageText.setText(R.string.enter_4_digit_pin)
            PinManagerFragment.getBinding(fragment).titleText.setText(R.string.set_new_pin)
            val pinView = PinManagerFragment.getBinding(fragment).pinView
            pinView.enteredDigits.clear()
            pinView.refresh()
        } else {
            fragment.navigateBack()
        }
    }
}
