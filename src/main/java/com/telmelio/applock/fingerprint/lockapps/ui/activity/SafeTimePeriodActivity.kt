/*
 * Lets the user pick the start and end of a safe time period and turn it on or off with a switch,
 * saving every change through AppPrefs.saveSafeTime. Each of the two rows opens a
 * TimePickerFragment with this activity as its callback. settingStart records which row opened the
 * picker, so onTimeSet knows which half of the period to update. onCreate restores the period from
 * the JSON stored under "SAFE_TIME_PERIOD" into both labels and the switch. If nothing is stored,
 * the defaults stay in memory and the labels keep their layout text.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import unnamed.ActivitySafeTimePeriodBinding
import unnamed.AppPrefs
import unnamed.JsonUtils
import unnamed.SafeTimeSetting
import unnamed.TimePickerCallback
import unnamed.TimePickerFragment
import androidx.viewbinding.ViewBinding

class SafeTimePeriodActivity : BaseActivity<ViewBinding>(), TimePickerCallback {

    // true while the start time is being picked, false for the end time
    private var settingStart = true
    /**
     * Default period before anything is stored: disabled, 22:00 to 06:00, with hours and minutes
     * kept as strings.
     */
    private var setting = SafeTimeSetting(false, "22", "00", "06", "00")

    override fun createBinding(): ViewBinding {
        return ActivitySafeTimePeriodBinding.inflate(layoutInflater);
    }

    override fun bindEvents() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivityOnBackPress()
            }
        })

        // The base class holds a generic ViewBinding, so each method casts it to the concrete
        // binding this activity inflates.
        val safeTimePeriodBinding = binding as ActivitySafeTimePeriodBinding

        safeTimePeriodBinding.llStart.setOnClickListener {
            // The flag is set before the picker is shown because onTimeSet reads it only once the
            // user confirms a time.
            settingStart = true
            val timePicker = TimePickerFragment(this)
            timePicker.show(supportFragmentManager, null)
        }
        safeTimePeriodBinding.llEnd.setOnClickListener {
            settingStart = false
            val timePicker = TimePickerFragment(this)
            timePicker.show(supportFragmentManager, null)
        }
        safeTimePeriodBinding.imgBack.setOnClickListener {
            finishActivityOnBackPress()
        }
        safeTimePeriodBinding.sw.setOnCheckedChangeListener { _, isChecked ->
            setting.enabled = isChecked
            AppPrefs.saveSafeTime(setting)
        }
    }

    override fun onTimeSet(hour: Int, minute: Int) {
        // Zero-pads both parts, so hour 7 and minute 5 become "07" and "05" and the label reads
        // "07:05".
        val hourText = "%02d".format(hour)
        val minuteText = "%02d".format(minute)
        val safeTimePeriodBinding = binding as ActivitySafeTimePeriodBinding
        // Each pick replaces its half of the whole period, which is saved with the switch.
        if (settingStart) {
            safeTimePeriodBinding.tvTimeStart.text = "$hourText:$minuteText"
            // enabled is taken from the switch, so a time pick saves the switch's current state
            // and does not reset it.
            setting = setting.copy(enabled = safeTimePeriodBinding.sw.isChecked, startHour = hourText, startMinute = minuteText)
        } else {
            safeTimePeriodBinding.tvTimeEnd.text = "$hourText:$minuteText"
            setting = setting.copy(enabled = safeTimePeriodBinding.sw.isChecked, endHour = hourText, endMinute = minuteText)
        }
        AppPrefs.saveSafeTime(setting)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = AppPrefs.getString("SAFE_TIME_PERIOD")
        if (json.isNotEmpty()) {
            // The stored strings are shown without reformatting; values written by onTimeSet are
            // already two digits each.
            setting = JsonUtils.fromJson(SafeTimeSetting::class.java, json)
            val safeTimePeriodBinding = binding as ActivitySafeTimePeriodBinding
            if (setting.startHour.isNotEmpty()) {
                safeTimePeriodBinding.tvTimeStart.text =  "${setting.startHour}:${setting.startMinute}"
            }
            if (setting.endHour.isNotEmpty()) {
                safeTimePeriodBinding.tvTimeEnd.text =  "${setting.endHour}:${setting.endMinute}"
            }
            // Sets the switch from the stored flag; its listener saves the same setting again.
            safeTimePeriodBinding.sw.isChecked = setting.enabled
        }
    }

    override fun initViews() {
        val safeTimePeriodBinding = binding as ActivitySafeTimePeriodBinding
        displayAdaptiveNativeAdToView(safeTimePeriodBinding.includedAdContainer.frameAdContainer)
    }

    override fun onDismiss() {
        // Both rows go back to the bg_set_time background, whichever one opened the picker.
        val safeTimePeriodBinding = binding as ActivitySafeTimePeriodBinding
        safeTimePeriodBinding.llStart.setBackgroundResource(R.drawable.bg_set_time)
        safeTimePeriodBinding.llEnd.setBackgroundResource(R.drawable.bg_set_time)
    }
}
