/*
 * Language picker that either restarts the app through SplashActivity or moves on to the intro,
 * passing along whether an ad was shown.
 */
package com.telmelio.applock.fingerprint.lockapps.ui

import android.content.Intent

import androidx.appcompat.app.langsupport.AppLanguageActivity

class LanguageActivity : AppLanguageActivity() {

    override fun onRestartApp() {
        // NEW_TASK with CLEAR_TASK clears the current task, so the app starts fresh from the
        // splash.
        startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /**
     * IntroActivity.initData reads this extra into adShowed.
     */
    override fun onStartActivity() {
        // Mở màn hình Intro, truyền trạng thái quảng cáo
        startActivity(Intent(this, IntroActivity::class.java)
            .putExtra("EXTRA_AD_SHOWED", this.isAdShowed))
        finish()
    }


}
