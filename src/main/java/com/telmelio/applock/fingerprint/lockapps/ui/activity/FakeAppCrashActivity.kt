/*
 * Restores a fake-crash setting, stored as JSON under the "FAKE_CRASH" preference, into binding.sw
 * and one of three checkboxes, and saveCrashSetting writes the current state back in the same
 * format. Clicks and check changes go to CrashClickListener and CrashCheckListener objects, each
 * built with this activity and its own index. selectedOption, crashEnabled, resetCheckBoxes and
 * updateSelection are public, so code outside the class can change the choice before
 * saveCrashSetting runs.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.os.Bundle
import android.widget.CheckBox
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import unnamed.AppPrefs
import unnamed.CrashCheckListener
import unnamed.CrashClickListener
import unnamed.FakeAppCrashBinding
import unnamed.FakeCrashModel
import unnamed.JsonUtils

class FakeAppCrashActivity : BaseActivity<FakeAppCrashBinding>() {

    /**
     * Saved as the attempts count; the default 3 matches the count that onCreate maps to cb1.
     */
    var selectedOption = 3
    var crashEnabled = true

    override fun createBinding() = FakeAppCrashBinding.inflate(layoutInflater)

    override fun initViews() {
        displayNativeMediumAdToView(binding.includedAdContainer.frameAdContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = AppPrefs.getString("FAKE_CRASH")
        // An empty string means nothing was saved yet, so the feature starts off and cb1 is
        // checked.
        if (json.isEmpty()) {
            crashEnabled = false
            binding.sw.isChecked = crashEnabled
            binding.cb1.isChecked = true
        } else {
            val saved = JsonUtils.fromJson(FakeCrashModel::class.java, json)
            crashEnabled = saved.enabled
            binding.sw.isChecked = crashEnabled

            // Only the counts 3, 5 and 10 check a box; any other saved count leaves all three
            // unchecked.
            when (saved.attempts) {
                3 -> {
                    binding.cb1.isChecked = true
                }

                5 -> {
                    binding.cb2.isChecked = true
                }

                10 -> {
                    binding.cb3.isChecked = true
                }
            }
        }
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener(CrashClickListener(this, 0))
        binding.cb1.setOnCheckedChangeListener(CrashCheckListener(this, 0))
        binding.cb2.setOnCheckedChangeListener(CrashCheckListener(this, 1))
        binding.cb3.setOnCheckedChangeListener(CrashCheckListener(this, 2))

        binding.ll1.setOnClickListener(CrashClickListener(this, 1))
        binding.ll2.setOnClickListener(CrashClickListener(this, 2))

        binding.ll3.setOnClickListener(CrashClickListener(this, 3))
        binding.sw.setOnCheckedChangeListener(CrashCheckListener(this, 3))
    }

    /**
     * Unchecks every box given; an empty array changes nothing.
     */
    fun resetCheckBoxes(checkBoxes: Array<CheckBox>) {
        with(binding) {
            for (checkBox in checkBoxes) {
                checkBox.isChecked = false
            }
        }
    }

    /**
     * Marks at most one of ll1, ll2 and ll3 as selected; an id that matches none of them clears
     * all three.
     */
    fun updateSelection(viewId: Int) {
        binding.ll1.isSelected = viewId == R.id.ll1
        binding.ll2.isSelected = viewId == R.id.ll2
        binding.ll3.isSelected = viewId == R.id.ll3
    }

    fun saveCrashSetting() {
        // Reads the checked state from binding.sw, not from crashEnabled, so a change made only to
        // the field is not saved.
        val data = FakeCrashModel(binding.sw.isChecked, selectedOption)
        AppPrefs.putString("FAKE_CRASH", AppPrefs.gson.toJson(data))
    }

    override fun onBackPressed() {
        finishActivityOnBackPress()
    }
}
