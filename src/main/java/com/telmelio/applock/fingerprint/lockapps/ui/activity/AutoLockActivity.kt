/*
 * initData loads the AutoLockConfig from prefs, and initViews builds one radio button per delay.
 * Every switch or radio change then saves the whole config again.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.widget.RadioButton
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import unnamed.ActivityAutoLockBinding
import unnamed.AppPrefs
import unnamed.AutoLockConfig
import unnamed.JsonUtils

/** When an unlocked app locks again: after a delay, or (-1) when the screen turns on; saved as "AUTO_LOCK". */
class AutoLockActivity : BaseActivity<ActivityAutoLockBinding>() {

    /**
     * Delays in seconds. -1 is the entry labelled relock_after_screen_off.
     */
    private val delays = intArrayOf(-1, 15, 30, 60, 300)
    /**
     * Used when "AUTO_LOCK" is empty: off, with 15 seconds.
     */
    var config = AutoLockConfig(false, 15)

    override fun createBinding() = ActivityAutoLockBinding.inflate(layoutInflater)

    override fun initData() {
        val json = AppPrefs.getString("AUTO_LOCK")
        if (json.isNotEmpty()) config = JsonUtils.fromJson(AutoLockConfig::class.java, json)
    }

    override fun initViews() {
        displayAdaptiveNativeAdToView(binding.includedAdContainer.frameAdContainer)
        binding.sw.isChecked = config.enabled
        for (delay in delays) {
            binding.radioGroup.addView(RadioButton(this).apply {
                // Each id is the delay plus 1000, e.g. 15 becomes 1015 and -1 becomes 999. This
                // keeps ids clear of View.NO_ID (-1) and maps the checked id straight back to
                // seconds.
                id = delay + 1000
                text = if (delay == -1) getString(R.string.relock_after_screen_off) else getString(R.string.relock_after_d_seconds, delay)
            })
        }
        // The saved choice is restored before bindEvents adds the listeners, so restoring it does
        // not trigger a save.
        binding.radioGroup.check(config.delaySeconds + 1000)
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener { finishActivityOnBackPress() }
        binding.sw.setOnCheckedChangeListener { _, _ -> save() }
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            config.delaySeconds = checkedId - 1000
            save()
        }
    }

    fun save() {
        // The switch is read when saving, so a radio change also stores the current on/off state.
        config.enabled = binding.sw.isChecked
        AppPrefs.putString("AUTO_LOCK", AppPrefs.gson.toJson(config))
    }
}
