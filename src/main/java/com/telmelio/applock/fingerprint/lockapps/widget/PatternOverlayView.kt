/*
 * Shows the pattern lock screen. It starts the header animation, can hide the drawn path, and
 * hands the pattern view's callbacks to PatternListener instances built with this view. Those
 * listeners can reach the PasswordOverlayListener through getPasswordOverlayListener. The title
 * and icon are set from outside through setTextEnterPassword and setIconView.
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
import unnamed.PatternListener
import unnamed.PatternOverlayBinding
import unnamed.AppPrefs

@SuppressLint("ViewConstructor")
class PatternOverlayView(context: Context) : ConstraintLayout(context) {

    val binding = PatternOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    private var passwordOverlayListener: PasswordOverlayListener? = null

    init {
        binding.includeLayout.animationView.start()
        // With HIDE_PATH_LINE set, the paints are cleared and every path colour is set to 0, fully
        // transparent, so no line shows for a normal, correct or wrong pattern.
        if (AppPrefs.getBoolean("HIDE_PATH_LINE", false)) {
            binding.patternLockView.pathPaint = null
            binding.patternLockView.correctPathPaint = null
            binding.patternLockView.wrongPathPaint = null
            binding.patternLockView.pathColor = 0
            binding.patternLockView.correctPathColor = 0
            binding.patternLockView.wrongPathColor = 0
        }

        // Two separate PatternListener instances handle the result callback and the node touches.
        binding.patternLockView.setCallBack(PatternListener(this))
        binding.patternLockView.setOnNodeTouchListener(PatternListener(this))
    }

    fun getPasswordOverlayListener(): PasswordOverlayListener? = passwordOverlayListener

    /**
     * LockViewWindowManager sets itself here right after it creates this view.
     */
    fun setPasswordOverlayListener(passwordOverlayListener: PasswordOverlayListener?) {
        this.passwordOverlayListener = passwordOverlayListener
    }

    /**
     * Also reapplies the theme text colour; LockViewWindowManager calls this again after a lockout
     * ends.
     */
    fun setTextEnterPassword() {
        binding.titleText.text = context.getString(R.string.draw_pattern_to_unlock)
        binding.titleText.setTextColor(LockViewWindowManager.themeTextColor())
    }

    fun setIconView(drawable: Drawable) {
        binding.appIcon.setImageDrawable(drawable)
    }
}
