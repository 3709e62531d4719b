/*
 * Builds the settings screen as one flat list of headers, setting rows and dividers, gives it to
 * SettingAdapter, and handles row events through the inner SettingItemListener. initViews reads
 * each switch's starting state from AppPrefs, and the listener writes the biometric flag back and
 * opens other screens. Most sub-screen clicks go through showInterstitialThen, which runs the
 * navigation from the interstitial's close callback. Links that leave the app (store, developer
 * page, privacy policy, feedback mail) first set MyApplication.skipLockOnce. All of them except
 * feedback also call forceShowOpenAdAfterResume. The rating and feedback actions try several
 * intents in turn and stop at the first that starts.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AdActivity
import androidx.appcompat.app.langsupport.AppLanguageActivity
import androidx.appcompat.app.langsupport.AppLanguageUtil
import androidx.appcompat.recycler.WrapLinearLayoutManager
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.base.MyApplication
import com.telmelio.applock.fingerprint.lockapps.ui.LanguageActivity
import java.util.Date
import unnamed.ActivitySettingBinding
import unnamed.AdNetwork
import unnamed.AppPrefs
import unnamed.AppSettings
import unnamed.DividerItem
import unnamed.DialogHelper
import unnamed.FingerprintHelper
import unnamed.HeaderItem
import unnamed.SettingAdapter
import unnamed.SettingItem
import unnamed.StoreLinks
import unnamed.FeedbackStrings
import androidx.viewbinding.ViewBinding

/**
 * The binding is declared as the generic ViewBinding, so every method that needs the views casts
 * it to ActivitySettingBinding.
 */
class SettingActivity : BaseActivity<ViewBinding>() {
    
    /**
     * Created on the first time the biometric switch is turned on, then kept and reused for later
     * toggles, so init() runs only once per activity instance.
     */
    var fingerprintHelper: FingerprintHelper? = null
    /**
     * Built once when the activity is constructed; initViews gives this one instance to the
     * adapter.
     */
    val settingListener = SettingItemListener()
    
    /**
     * The casts in bindEvents and initViews hold only because this returns an
     * ActivitySettingBinding.
     */
    override fun createBinding(): ViewBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }
    
    override fun bindEvents() {
        // The back arrow goes through the same onBackPressed override as the system back key.
        val binding = this.binding as ActivitySettingBinding
        binding.imgBack.setOnClickListener { onBackPressed() }
    }
    
    override fun initViews() {
        val binding = this.binding as ActivitySettingBinding

        displayAdaptiveNativeAdToView(binding.includedAdContainer.frameAdContainer)

        // Holds mixed row types (HeaderItem, SettingItem, DividerItem), and the adapter has to
        // tell them apart by type. Each of the four sections is added as a header, then its five
        // rows, then a divider, including after the last section.
        val listData = mutableListOf<Any>()
        listData.add(
            HeaderItem(
                getString(R.string.system_privacy),
                "",
                R.drawable.ic_system_privacy
            )
        )
        // One buffer reused for every section: addAll copies its current items into listData, so
        // the clear() before each later section leaves the rows already added in place.
        val sectionItems = mutableListOf<SettingItem>()
        val language = SettingItem(
            getString(androidx.appcompat.app.langsupport.R.string.ap_label_language),
            AppLanguageUtil.getLangDisplay(this),
            R.drawable.ic_language
        )
        sectionItems.add(language)
        sectionItems.add(
            SettingItem(
                getString(R.string.change_password),
                getString(R.string.set_password_for_your_app_lock),
                R.drawable.ic_change_password
            )
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.security_question),
                getString(R.string.security_questions_for_password_recovery),
                R.drawable.ic_security_question
            )
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.biometrics_and_fingerprint),
                getString(R.string.use_fingerprint_or_facial_recognition_for_unlocking),
                R.drawable.ic_biometrics
            ).apply {
                isHasSwitch = true
                // Switch rows take their starting state from AppPrefs. The key and default used
                // here must match the ones the rest of the app reads, for example false for
                // BIOMETRIC but true for ENABLE_APP_LOCK.
                isSwitchOn = AppPrefs.getBoolean("BIOMETRIC", false)
            }
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.app_name),
                getString(R.string.applock_deactivate_desc),
                R.drawable.ic_enable_applock
            ).apply {
                isHasSwitch = true
                isSwitchOn = AppPrefs.getBoolean("ENABLE_APP_LOCK", true)
            }
        )
        // The language row is the first item of this section, so it shows whatever AppLanguageUtil
        // reports at the moment the list is built.
        listData.addAll(sectionItems)
        listData.add(DividerItem())

        // Customize
        listData.add(
            HeaderItem(
                getString(R.string.customize),
                "",
                R.drawable.ic_customine
            )
        )
        sectionItems.clear()
        sectionItems.add(
            SettingItem(
                getString(R.string.vibration_on_touch),
                getString(R.string.haptic_response_on_screen_during_password_input),
                R.drawable.ic_vibrate
            ).apply {
                isHasSwitch = true
                isSwitchOn = AppPrefs.getBoolean("VIBRATION_ON_TOUCH", false)
            }
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.vibrate_on_incorrect_input),
                getString(R.string.haptic_vibration_response_on_the_screen_for_incorrect_password_input),
                R.drawable.ic_vibrate_incorrect
            ).apply {
                isHasSwitch = true
                isSwitchOn = AppPrefs.getBoolean("VIBRATION_INCORRECT_PASSWORD", false)
            }
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.hide_path_line),
                getString(R.string.hide_pattern_lock_path_during_unlocking),
                R.drawable.ic_hide_path_line
            ).apply {
                isHasSwitch = true
                isSwitchOn = AppPrefs.getBoolean("HIDE_PATH_LINE", false)
            }
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.safe_time_period),
                getString(R.string.disable_app_lock_within_a_specified_time_period),
                R.drawable.ic_safe_time_period
            )
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.auto_lock),
                getString(R.string.set_time_before_relock_after_unlocking),
                R.drawable.ic_auto_lock
            )
        )
        listData.addAll(sectionItems)
        listData.add(DividerItem())

        // Advanced
        listData.add(
            HeaderItem(
                getString(R.string.advanced),
                "",
                R.drawable.ic_advance
            )
        )
        sectionItems.clear()
        sectionItems.add(
            SettingItem(
                getString(R.string.spy_camera),
                getString(R.string.selfie_capture_on_repeated_wrong_attempts),
                R.drawable.ic_spy_camera
            )
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.emergency_alert),
                getString(R.string.alarm_sound_after_failed_attempts),
                R.drawable.ic_emergency_alert
            )
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.input_limitations),
                getString(R.string.disable_app_after_incorrect_input),
                R.drawable.ic_input_limitations
            )
        )
        sectionItems.add(
            SettingItem(
                getString(R.string.fake_app_crash_notification),
                getString(R.string.show_fake_app_crashed_alert_on_lock_screen),
                R.drawable.ic_fake_app_crash
            )
        )
        // Kept in its own variable but otherwise treated like the other switch rows; its default
        // is true when the key has never been stored.
        val suggestionItem = SettingItem(
            getString(R.string.suggestion_for_new_apps),
            getString(R.string.when_a_new_app_is_installed_ask_if_i_want_to_lock_it),
            R.drawable.ic_suggestion_for_new_app
        ).apply {
            isHasSwitch = true
            isSwitchOn = AppPrefs.getBoolean("SUGGESTION_FOR_NEW_APP", true)
        }
        sectionItems.add(suggestionItem)
        listData.addAll(sectionItems)
        listData.add(DividerItem())

        // About
        listData.add(
            HeaderItem(
                getString(R.string.about),
                "",
                R.drawable.ic_about
            )
        )
        sectionItems.clear()
        sectionItems.add(SettingItem(getString(R.string.rate_us), "", R.drawable.ic_rate_us))
        sectionItems.add(SettingItem(getString(R.string.more_apps), "", R.drawable.ic_more_app))
        sectionItems.add(SettingItem(getString(R.string.feedback), "", R.drawable.ic_feedback))
        sectionItems.add(SettingItem(getString(R.string.privacy_policy), "", R.drawable.ic_policy))
        // The version text is a literal. The feedback subject in onFeedbackClick repeats the same
        // "1.3.0", so both need to change together.
        sectionItems.add(
            SettingItem(
                getString(R.string.app_version),
                "1.3.0",
                R.drawable.ic_about_applock
            )
        )
        listData.addAll(sectionItems)
        listData.add(DividerItem())

        // The adapter gets the finished list and the shared listener; how rows map to listener
        // callbacks is decided inside SettingAdapter.
        val settingAdapter = SettingAdapter(this, listData)
        settingAdapter.listener = settingListener
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Layout manager and adapter are set only after setHasFixedSize, in a single apply
            // block.
            layoutManager = WrapLinearLayoutManager(this@SettingActivity)
            adapter = settingAdapter
        }
    }
    
    override fun onBackPressed() {
        finishActivityOnBackPress()
    }

    /**
     * Inner class so that its callbacks can use the activity's context, ad helpers and the
     * fingerprintHelper field directly.
     */
    inner class SettingItemListener : SettingAdapter.Listener {
        override fun onSkipLockRequest() {
            // Only sets the shared flag; it opens nothing and shows no ad.
            MyApplication.skipLockOnce = true
        }

        override fun onSafeTimePeriodClick() {
            // The sub-screen opens only from the interstitial's close callback, so if that
            // callback never fires, no screen is started.
            showInterstitialThen { startActivity(Intent(this@SettingActivity, SafeTimePeriodActivity::class.java)) }
        }

        override fun onAutoLockClick() {
            showInterstitialThen { startActivity(Intent(this@SettingActivity, AutoLockActivity::class.java)) }
        }

        override fun onSecurityQuestionClick() {
            showInterstitialThen { startActivity(Intent(this@SettingActivity, SecurityQuestionActivity::class.java)) }
        }

        override fun onSpyCameraClick() {
            showInterstitialThen { startActivity(Intent(this@SettingActivity, SpyCameraActivity::class.java)) }
        }

        override fun onEmergencyAlertClick() {
            showInterstitialThen { startActivity(Intent(this@SettingActivity, EmergencyAlertActivity::class.java)) }
        }

        override fun onInputLimitationClick() {
            showInterstitialThen { startActivity(Intent(this@SettingActivity, InputLimitationActivity::class.java)) }
        }

        override fun onFakeAppCrashClick() {
            showInterstitialThen { startActivity(Intent(this@SettingActivity, FakeAppCrashActivity::class.java)) }
        }

        override fun onLanguageClick() {
            // The language picker is opened through AppLanguageActivity with LanguageActivity as
            // its target class, after the same interstitial step as the other sub-screens.
            showInterstitialThen { AppLanguageActivity.changeAppLanguage(this@SettingActivity, LanguageActivity::class.java) }
        }

        override fun onMoreAppsClick() {
            // Set before leaving the app to the developer page, then the ad call, then the page is
            // opened.
            MyApplication.skipLockOnce = true
            forceShowOpenAdAfterResume()
            StoreLinks.openDeveloperPage(this@SettingActivity, AppSettings.developerId)
        }

        override fun onRateUsClick() {
            MyApplication.skipLockOnce = true
            forceShowOpenAdAfterResume()
            val context = this@SettingActivity
            val strings = StoreLinks.strings
            // The action and URI prefix come from the indexed StoreLinks.strings table. Changing
            // that table's order changes which entries are used here.
            val intent = Intent(strings[3])
            // NEW_TASK together with CLEAR_TASK starts the target in a fresh task rather than on
            // top of this activity's stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            try {
                // The package name is a literal and is added to the prefix at strings[5]. If
                // starting that intent throws, the same intent is retried with the web address
                // from storeWebUrl.
                intent.data = Uri.parse(strings[5] + "com.applock.fingerprint.privacy.password.lockapps")
                context.startActivity(intent)
            } catch (e: Throwable) {
                try {
                    // A failure of this second attempt is swallowed, so the click then has no
                    // visible effect.
                    intent.data = Uri.parse(StoreLinks.storeWebUrl("com.applock.fingerprint.privacy.password.lockapps"))
                    context.startActivity(intent)
                } catch (e: Throwable) {
                }
            }
        }

        override fun onPrivacyPolicyClick() {
            MyApplication.skipLockOnce = true
            forceShowOpenAdAfterResume()
            StoreLinks.openUrl(this@SettingActivity, AppSettings.privacyPolicyUrl)
        }

        override fun onFeedbackClick() {
            MyApplication.skipLockOnce = true
            // TextUtils.isEmpty is true for both null and "", so the fallback resource covers both
            // cases, and the !! runs only after a non-empty check.
            val email =
                if (TextUtils.isEmpty(AppSettings.feedbackEmail)) getString(androidx.appcompat.app.langsupport.R.string.AP_FEEDBACK) else AppSettings.feedbackEmail!!
            // Example: the subject reads "<app name>(1.3.0): [<device model>, <OS release>]
            // <Date.toString() of now>".
            val subject =
                "${getString(R.string.app_name)}(1.3.0): [${Build.MODEL}, ${Build.VERSION.RELEASE}] ${Date()}"
            val context = this@SettingActivity
            val strings = FeedbackStrings.strings
            // Tracks whether an earlier attempt started an activity, so that later attempts run
            // only while every earlier one has thrown.
            var sent = false
            try {
                val gmailIntent = Intent()
                // First attempt: an explicit component built from FeedbackStrings entries 31 and
                // 28. If that component can't be started, the exception moves control on to the
                // next attempt.
                gmailIntent.setClassName(strings[31], strings[28])
                gmailIntent.data = Uri.parse(email)
                gmailIntent.putExtra(strings[6], subject)
                context.startActivity(gmailIntent)
                sent = true
            }catch (e: Throwable){}
            
            // Second attempt: an action intent with the address in an extra as a one-element
            // array, plus the data URI, a MIME type and the subject.
            if (!sent) {
                try {
                    val gmailIntent = Intent(strings[9])
                    gmailIntent.putExtra(strings[7], arrayOf(email))
                    gmailIntent.setDataAndType(Uri.parse(email), strings[15])
                    gmailIntent.putExtra(strings[32], subject)
                    context.startActivity(gmailIntent)
                    sent = true
                }catch (e: Throwable){}
            }
            
            // Last attempt: the whole address and subject are joined into one URI from strings 1
            // and 8. Unlike the earlier attempts, its failure is reported to the user.
            if (!sent) {
                val gmailIntent = Intent(strings[18])
                gmailIntent.data = Uri.parse(strings[1] + email + strings[8] + subject)
                try {
                    context.startActivity(gmailIntent)
                }catch (e: Throwable){
                    // Shown only after all three attempts have thrown.
                    Toast.makeText(context, strings[27], Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onBiometricCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Biometrics
            if (isChecked) {
                // Lazily creates and initialises the helper the first time the switch is turned
                // on; turning it off never creates one.
                if (fingerprintHelper == null) {
                    fingerprintHelper = FingerprintHelper(this@SettingActivity).apply { init() }
                }
                // Support counts when isDetectedDevice() is true or the fallback state reports
                // hardwareEnabled. A null fallbackState counts as unsupported, because of the ==
                // true comparison.
                if (!(fingerprintHelper!!.isDetectedDevice() ||
                            fingerprintHelper!!.fallbackState?.hardwareEnabled == true)) {
                    DialogHelper.showMessage(
                        this@SettingActivity,
                        getString(R.string.device_does_not_support_fingerprint_authentication)
                    )
                    // The switch is put back off and the stored flag cleared, so the UI and
                    // AppPrefs agree after the message is shown.
                    buttonView.isChecked = false
                    AppPrefs.putBoolean("BIOMETRIC", false)
                } else {
                    // Detection or the fallback's fingerprintRegistered flag turns the switch on.
                    if (fingerprintHelper!!.isDetectedDevice() ||
                            fingerprintHelper!!.fallbackState?.fingerprintRegistered == true
                    ) {
                        // When isDetectedDevice() is true this branch is always taken. When
                        // detection fails, the fallback must report hardware and also a registered
                        // fingerprint.
                        buttonView.isChecked = true
                        AppPrefs.putBoolean("BIOMETRIC", true)
                    } else {
                        DialogHelper.showMessage(
                            this@SettingActivity,
                            getString(R.string.you_have_not_registered_any_fingerprints)
                        )
                        // Reached when the fallback reports hardware but fingerprintRegistered is
                        // not true.
                        buttonView.isChecked = false
                        AppPrefs.putBoolean("BIOMETRIC", false)
                    }
                }
            } else {
                // Turning the switch off needs no checks and only clears the stored flag.
                AppPrefs.putBoolean("BIOMETRIC", false)
            }
        }

        override fun onChangePasswordClick() {
            // Unlike the other rows, this one opens its screen directly, with no interstitial and
            // no skipLockOnce flag. The target tells the mode apart by the action string.
            val intent = Intent(this@SettingActivity, PasswordOverlayActivity::class.java)
            intent.action = "ACTION_CHANGE_PASSWORD"
            startActivity(intent)
        }

        /**
         * 设置项点击后需要先补一则插屏广告，并在广告关闭后继续跳转到目标页面。
         *
         * @param jump 广告关闭后要执行的跳转动作。
         */
        fun showInterstitialThen(jump: () -> Unit) {
            // Every sub-screen click goes through one random interstitial request. The given jump
            // runs only from the ad-closed callback.
            showRandomInterstitialAd(object : AdActivity.StartTimeAdDisplayListener() {
                override fun onIAdClosed(adNetwork: AdNetwork) {
                    // The jump is passed to postSync from the close callback instead of being
                    // called inline.
                    postSync { jump() }
                }
            })
        }
    }
}
