/*
 * initData loads an InputLimitationModel from prefs, and initViews shows it. The switch and the
 * plus and minus buttons each save the whole model at once.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import unnamed.ActivityInputLimitationBinding
import unnamed.AppPrefs
import unnamed.InputLimitationModel
import unnamed.JsonUtils

/** Locks the lock screen's input for 30 s after some wrong tries; saved as "INPUT_LIMITATION". */
class InputLimitationActivity : BaseActivity<ActivityInputLimitationBinding>() {

    /**
     * The model's own defaults apply when "INPUT_LIMITATION" is empty.
     */
    var model = InputLimitationModel()

    override fun createBinding() = ActivityInputLimitationBinding.inflate(layoutInflater)

    override fun initData() {
        val json = AppPrefs.getString("INPUT_LIMITATION")
        if (json.isNotEmpty()) model = JsonUtils.fromJson(InputLimitationModel::class.java, json)
    }

    override fun initViews() {
        displayAdaptiveNativeAdToView(binding.includedAdContainer.frameAdContainer)
        // Set before bindEvents adds the listener, so showing the saved state does not trigger a
        // save.
        binding.sw.isChecked = model.enabled
        updateAttemptText()
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener { finishActivityOnBackPress() }
        binding.sw.setOnCheckedChangeListener { _, _ -> save() }
        binding.imgAdd.setOnClickListener { changeAttempts(1) }
        binding.imgSub.setOnClickListener { changeAttempts(-1) }
    }

    private fun changeAttempts(delta: Int) {
        // The count is kept within 1..10, e.g. 10 + 1 stays 10.
        model.attempts = (model.attempts + delta).coerceIn(1, 10)
        updateAttemptText()
        save()
    }

    private fun updateAttemptText() {
        binding.tvNumber.text = "${model.attempts}"
        // The description is a fixed string; only tvNumber shows the count.
        binding.tvDescription.text = getString(R.string.lock_input_for_30_seconds)
    }

    fun save() {
        // The switch is read when saving, so an attempt change also stores the current on/off
        // state.
        model.enabled = binding.sw.isChecked
        AppPrefs.putString("INPUT_LIMITATION", AppPrefs.gson.toJson(model))
    }
}
