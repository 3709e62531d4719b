/*
 * Shows a PIN pad inside PasswordOverlayActivity, compares each entered PIN with the stored
 * password, and reports success or failure to that activity. onAttach captures the activity and
 * rejects any other host. setupViews shows the icon of the package named in EXTRA_PKG and applies
 * the activity's text color. setupListeners wires the PIN view, its key taps and the biometric
 * button.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordOverlayActivity
import com.telmelio.applock.fingerprint.lockapps.widget.PinView

class PasswordOverlayFragment : BaseFragment<FragmentPasswordBinding>() {
    /**
     * Set in onAttach, so the callbacks reach it through safe calls.
     */
    var mActivity: PasswordOverlayActivity? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPasswordBinding {
        return FragmentPasswordBinding.inflate(inflater, container, false)
    }

    override fun setupListeners() {
        viewBinding.pinView.setCallback(object : PinView.Callback {
            override fun onPinEntered(pinCode: String): Int {
                // The match must be exact; on a mismatch the message turns red, shakes, and the
                // activity is told of the failure.
                if (pinCode == AppPrefs.getPassword()) {
                    mActivity?.onPinSuccess()
                } else {
                    viewBinding.messageText.setTextColor(Color.RED)
                    viewBinding.messageText.setText(R.string.incorrect_pin_please_try_again)
                    viewBinding.messageText.startAnimation(AnimationUtils.loadAnimation(hostActivity, R.anim.vibrate_anim))
                    mActivity?.onPinFailure()
                }
                // The callback returns 1 whether or not the PIN matched.
                return 1
            }
        }
        )
        viewBinding.pinView.setOnClickPinListener(object : PinView.OnClickPinListener {
            override fun onClickPin() {
                // Tapping a key resets the prompt and its color, clearing the red error styling
                // left by a wrong PIN.
                viewBinding.messageText.setText(R.string.enter_your_pin_to_unlock)
                viewBinding.messageText.setTextColor(mActivity?.textColor ?: Color.BLACK)
            }
        }
        )
        viewBinding.biometricButton.setOnClickListener(IndexedClickListener(this, 18))
    }

    override fun setupViews() {
        setToolbar(viewBinding.toolbarLayout.toolbar)
        // An absent or empty EXTRA_PKG skips the lookup, and an unknown package makes
        // getApplicationIcon throw; either way the drawable is null and the icon is left
        // unchanged.
        val drawable = runCatching {
            arguments?.getString("EXTRA_PKG").orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let { hostActivity.packageManager.getApplicationIcon(it) }
        }.getOrNull()

        drawable?.let {
            viewBinding.appIcon.setImageDrawable(it)
        }

        // The button shows only when BIOMETRIC is enabled.
        viewBinding.biometricButton.visibility = if (!AppPrefs.getBoolean("BIOMETRIC", false)) View.GONE else View.VISIBLE
        // Black is used when there is no activity or it gives no color.
        viewBinding.messageText.setTextColor(mActivity?.textColor ?: Color.BLACK)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host throws ClassCastException, and only after super.onAttach has run.
        if (context is PasswordOverlayActivity) {
            mActivity = context
            return
        }
        throw ClassCastException(context.toString() + " must be implements PasswordOverlayActivity")
    }

}
