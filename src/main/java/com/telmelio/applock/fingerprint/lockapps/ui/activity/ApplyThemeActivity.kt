/*
 * initViews fills the preview from the parcelable theme, and bindEvents wires the back and Apply
 * buttons. The result carries only RESULT_OK and no data.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.net.Uri
import com.bumptech.glide.Glide
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.model.PinThemeModel
import unnamed.ActivityApplyThemeBinding

/** Previews the lock screen theme given as "EXTRA_DATA"; Apply answers RESULT_OK, back cancels. */
class ApplyThemeActivity : BaseActivity<ActivityApplyThemeBinding>() {

    override fun createBinding() = ActivityApplyThemeBinding.inflate(layoutInflater)

    override fun initViews() {
        @Suppress("DEPRECATION")
        val theme = intent.getParcelableExtra<PinThemeModel>("EXTRA_DATA") ?: return
        // The colour is set first, so it shows when there is no image path and stays behind the
        // image that Glide loads.
        binding.imgBackground.setBackgroundColor(theme.bgColor)
        if (!theme.imagePath.isNullOrEmpty()) Glide.with(this).load(Uri.parse(theme.imagePath)).into(binding.imgBackground)
        binding.tvSample.setTextColor(theme.textColor)
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener { finishActivityOnBackPress() }
        binding.btnApply.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }
}
