/*
 * initData loads an EmergencyAlertModel from prefs, and initViews shows it with a sound list.
 * Every switch change or attempt step saves the whole model again.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import unnamed.ActivityEmergencyAlertBinding
import unnamed.AppPrefs
import unnamed.EmergencyAlertAdapter
import unnamed.EmergencyAlertListener
import unnamed.EmergencyAlertModel
import unnamed.JsonUtils

/** Alarm on the lock screen: on/off, after how many wrong tries, and which sound; saved as "EMERGENCY_ALERT". */
class EmergencyAlertActivity : BaseActivity<ActivityEmergencyAlertBinding>() {

    /**
     * The default used when "EMERGENCY_ALERT" is empty, with R.raw.cho_sua as its sound.
     */
    var model = EmergencyAlertModel(soundResId = R.raw.cho_sua)

    override fun createBinding() = ActivityEmergencyAlertBinding.inflate(layoutInflater)

    override fun initData() {
        val json = AppPrefs.getString("EMERGENCY_ALERT")
        // A saved JSON replaces the whole default model, including the sound.
        if (json.isNotEmpty()) model = JsonUtils.fromJson(EmergencyAlertModel::class.java, json)
    }

    override fun initViews() {
        displayAdaptiveNativeAdToView(binding.includedAdContainer.frameAdContainer)
        // Set before bindEvents adds the listener, so showing the saved state does not trigger a
        // save.
        binding.sw.isChecked = model.enabled
        updateAttemptText()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives a listener built from this activity, so a sound chosen in the list
        // can reach this screen.
        binding.recyclerView.adapter = EmergencyAlertAdapter(EmergencyAlertListener(this))
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener { finishActivityOnBackPress() }
        binding.sw.setOnCheckedChangeListener { _, _ -> save() }
        binding.imgAdd.setOnClickListener { changeAttempts(1) }
        binding.imgSub.setOnClickListener { changeAttempts(-1) }
    }

    private fun changeAttempts(delta: Int) {
        // The count is kept within 1..10: 10 + 1 stays 10, and 1 - 1 stays 1.
        model.attempts = (model.attempts + delta).coerceIn(1, 10)
        updateAttemptText()
        save()
    }

    private fun updateAttemptText() {
        binding.tvNumber.text = "${model.attempts}"
        // The description repeats the count through a format string, e.g. 3 fills its %d.
        binding.tvDescription.text = getString(R.string.failed_attempts_d, model.attempts)
    }

    fun save() {
        // The switch is read when saving, so an attempt change also stores the current on/off
        // state.
        model.enabled = binding.sw.isChecked
        AppPrefs.putString("EMERGENCY_ALERT", AppPrefs.gson.toJson(model))
    }
}
