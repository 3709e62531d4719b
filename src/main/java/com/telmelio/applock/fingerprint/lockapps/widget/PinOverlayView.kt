/*
 * Shows the PIN lock screen and checks each entered PIN itself against the stored password, then
 * reports right or wrong to the PasswordOverlayListener. LockViewWindowManager sets the listener,
 * the prompt text and the icon after it builds this view.
 */
package com.telmelio.applock.fingerprint.lockapps.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.applock.fingerprint.privacy.password.lockapps.R

import unnamed.PasswordOverlayListener
import unnamed.PinOverlayBinding
import unnamed.AppPrefs

@SuppressLint("ViewConstructor")
class PinOverlayView(context: Context) : ConstraintLayout(context) {

    val binding = PinOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    private var passwordOverlayListener: PasswordOverlayListener? = null

    init {
        binding.includeLayout.animationView.start()

        // Each length change updates the shown count of digits entered so far.
        binding.pinLockView.setCallback { length: Int ->
            binding.pinLockView.setTextLengthCount(length)
        }
        // The comparison with AppPrefs.getPassword is exact; with no listener set, the result is
        // dropped.
        binding.pinLockView.setOnClickPinListener { text: String ->
            if (text == AppPrefs.getPassword()) {
                passwordOverlayListener?.onCorrectPassword()
            } else {
                passwordOverlayListener?.onWrongPassword()
            }
        }
    }

    fun getPasswordOverlayListener(): PasswordOverlayListener? = passwordOverlayListener

    fun setPasswordOverlayListener(passwordOverlayListener: PasswordOverlayListener?) {
        this.passwordOverlayListener = passwordOverlayListener
    }

    /**
     * Also reapplies the theme text colour, so the prompt matches the current PIN_THEME after a
     * lockout ends.
     */
    fun setTextEnterPassword() {
        binding.titleText.text = context.getString(R.string.enter_your_pin_to_unlock)
        binding.titleText.setTextColor(LockViewWindowManager.themeTextColor())
    }

    fun setIconView(drawable: Drawable) {
        binding.appIcon.setImageDrawable(drawable)
    }
}
