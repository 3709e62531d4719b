/*
 * PIN-setup screen that takes the PIN twice. The first entry is held in enteredPin and the screen
 * switches to a confirm step. A matching second entry saves the PIN and password type 0, then
 * closes the host PasswordManagerActivity. A mismatch shows a red error with the vibrate_anim
 * animation, and the next key tap restores the prompt. A row switches to pattern setup, and back
 * presses go to PinFragmentBackCallback.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.fragment.password

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordManagerActivity
import com.telmelio.applock.fingerprint.lockapps.widget.PinView
import unnamed.AppPrefs
import unnamed.BaseFragment
import unnamed.FragmentPinManagerBinding
import unnamed.PinFragmentBackCallback
import unnamed.addBackPressedCallback

class PinManagerFragment : BaseFragment<FragmentPinManagerBinding>() {

    /**
     * Empty until the first entry; nothing here clears it again, so every later entry is compared
     * with that first one.
     */
    var enteredPin = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPinManagerBinding {
        return FragmentPinManagerBinding.inflate(inflater, container, false)
    }

    override fun onResetState() {

    }

    override fun setupListeners() {
        viewBinding.apply {
            pinView.setCallback(object : PinView.Callback {
                override fun onPinEntered(pinCode: String): Int {
                    // An empty enteredPin marks the first entry: it is stored, the step image and
                    // texts change to the confirm step, and the method falls through to return 1.
                    if (enteredPin.isEmpty()) {
                        enteredPin = pinCode
                        imgProcess.setImageResource(R.drawable.ic_process2)
                        tvHeader.setText(R.string.confirm_your_pin)
                        tvDraw.setText(R.string.re_enter_4_digit_pin)
                    } else {
                        // Example: 1234 entered first is stored; entering 1243 returns 2 and keeps
                        // 1234; entering 1234 after that saves it and returns 1.
                        return if (enteredPin == pinCode) {
                            AppPrefs.putString("PASSWORD", pinCode)
                            AppPrefs.sharedPreferences
                                .edit()
                                .putInt("TYPE_PASSWORD", 0)
                                .apply()
                            // If the host is not a PasswordManagerActivity, the PIN is still
                            // saved, but nothing is finished or started.
                            val passwordManagerActivity = hostActivity as? PasswordManagerActivity
                            if (passwordManagerActivity != null)
                                // Only the ACTION_CREATE_PASSWORD flow opens MainActivity before
                                // finishing; any other action just finishes.
                                if (passwordManagerActivity.action == "ACTION_CREATE_PASSWORD") {
                                    passwordManagerActivity.startActivity(
                                        Intent(
                                            passwordManagerActivity,
                                            MainActivity::class.java
                                        )
                                    )
                                    passwordManagerActivity.finish()
                                } else {
                                    passwordManagerActivity.finish()
                                }
                            1
                        } else {
                            tvDraw.setTextColor(Color.RED)
                            tvDraw.setText(R.string.password_do_not_match_please_try_again)
                            tvDraw.startAnimation(
                                AnimationUtils.loadAnimation(
                                    hostActivity,
                                    R.anim.vibrate_anim
                                )
                            )
                            2
                        }
                    }
                    return 1
                }
            })
            pinView.setOnClickPinListener(object : PinView.OnClickPinListener {
                override fun onClickPin() {
                    // Acts only during the confirm step, resetting the instruction text and its
                    // color so the red mismatch message goes away.
                    if (enteredPin.isNotEmpty()) {
                        tvDraw.setText(R.string.re_enter_4_digit_pin)
                        tvDraw.setTextColor(Color.BLACK)
                    }

                }

            })
            llSelectType.setOnClickListener {
                // Follows the onMovePattern navigation action, leaving PIN setup.
                findNavController().navigate(R.id.onMovePattern)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback follows the view's lifecycle rather than the
        // fragment's.
        hostActivity.onBackPressedDispatcher.addBackPressedCallback(
            viewLifecycleOwner,
            PinFragmentBackCallback(this)
        )

    }

}
