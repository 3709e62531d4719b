/*
 * Startup screen that chooses the first real screen when openNextScreen runs. It applies the saved
 * language to the base context, shows the splash icon and starts loading app data through
 * SplashFinishListener. Routing goes to the intro, the language picker, password creation or the
 * password overlay, and the splash finishes after each choice.
 */
package com.telmelio.applock.fingerprint.lockapps.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.SplashOpenAdActivity
import androidx.appcompat.app.langsupport.AppLanguageActivity
import androidx.appcompat.app.langsupport.AppLanguageUtil
import androidx.core.content.ContextCompat
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordManagerActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordOverlayActivity
import unnamed.AppPrefs
import unnamed.AppLockRepository
import unnamed.SplashFinishListener

class SplashActivity : SplashOpenAdActivity() {

    override fun openNextScreen() {
        // With a saved language, only the intro check applies; without one, the language screen
        // opens when isLanguageABTesting(false) is true, else the same intro-or-password choice
        // runs. splashAdShown is passed on in each case except the password screens.
        if (AppLanguageUtil.isLanguage(this)) {
            if (!isIntroScreen()) {
                val intent = Intent(this, IntroActivity::class.java)
                intent.putExtra("EXTRA_AD_SHOWED", splashAdShown)
                startActivity(intent)
            } else openPasswordScreen()
        } else {
            if (isLanguageABTesting(false)) {
                AppLanguageActivity.startActivityLanguage(this, LanguageActivity::class.java, splashAdShown)
            } else {
                if (!isIntroScreen()) {
                    val intent = Intent(this, IntroActivity::class.java)
                    intent.putExtra("EXTRA_AD_SHOWED", splashAdShown)
                    startActivity(intent)
                } else openPasswordScreen()
            }
        }
        finish()
    }

    /**
     * An empty stored password leads to password creation; otherwise the overlay opens with
     * ACTION_START_MAIN.
     */
    fun openPasswordScreen() {
        if (TextUtils.isEmpty(AppPrefs.getPassword())) {
            val intent = Intent(this, PasswordManagerActivity::class.java)
            intent.action = "ACTION_CREATE_PASSWORD"
            startActivity(intent)
        } else {
            val intent = Intent(this, PasswordOverlayActivity::class.java)
            intent.action = "ACTION_START_MAIN"
            startActivity(intent)
        }
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context in the saved locale so resources load in that language.
        if (AppLanguageUtil.isLanguage(base)) {
            super.attachBaseContext(AppLanguageUtil.applyNewLocale(base, AppLanguageUtil.getLanguage(base)))
        } else super.attachBaseContext(base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons
        if (window != null)
            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        setContentView(R.layout.activity_splash)
        try {
            findViewById<ImageView>(R.id.ivIcon).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_app_splash))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // SplashFinishListener receives the fetch result for this activity.
        AppLockRepository.fetchData(this, SplashFinishListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back presses are ignored while the splash is showing.
     */
    override fun onBackPressed() {
    }
}
