/*
 * Handles a click according to a kind code, and only kind 18 acts. It casts the target to
 * PasswordOverlayFragment and starts fingerprint authentication from its host activity. It passes
 * no crypto object, flags 0 and no handler. On success it calls onPinSuccess on the fragment's
 * mActivity when that is non-null. Every other kind does nothing.
 */
package unnamed

import android.view.View
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

/** A click handler chosen by kind; kind 18 unlocks PasswordOverlayFragment's host with a fingerprint. */
class IndexedClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 18) {
            val fragment = target as PasswordOverlayFragment
            FingerprintManagerCompat.from(fragment.hostActivity).authenticate(null, 0, CancellationSignal(),
                object : FingerprintManagerCompat.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                        fragment.mActivity?.onPinSuccess()
                    }
                }, null)
        }
    }
}
