/*
 * Shows PIN themes from PinThemeAdapter in a three-column grid, scrolled to the saved theme's
 * position, with a native ad and back handling from BaseActivity. Results of launches made through
 * resultLauncher go to ResultCallback, and an OK result recreates the activity except on the one
 * brand the code excludes.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.os.Bundle
import androidx.appcompat.recycler.WrapGridLayoutManager
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import unnamed.ActivityThemeBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import unnamed.ResultCallback
import unnamed.PinThemeAdapter
import unnamed.ThemeSelectionListener

class ThemeActivity : BaseActivity<ActivityThemeBinding>() {

    lateinit var themeAdapter: PinThemeAdapter
    @JvmField
    var pendingPosition = -1

    val resultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        // A confirmed theme is saved as "PIN_THEME" by ResultCallback kind 23.
        ResultCallback(this, 23).onActivityResult(result)
        // Recreation needs both RESULT_OK and a Build.BRAND that differs, ignoring case, from the
        // brand string checked here.
        if (result.resultCode == RESULT_OK && !android.os.Build.BRAND.equals("samsung", ignoreCase = true)) {
            recreate()
        }
    }

    override fun createBinding(): ActivityThemeBinding {
        return ActivityThemeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        displayAdaptiveNativeAdToView(binding.includedAdContainer.frameAdContainer)
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener {
            finishActivityOnBackPress()
        }
    }

    override fun onBackPressed() {
        finishActivityOnBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        themeAdapter = PinThemeAdapter(this)
        themeAdapter.setListener(ThemeSelectionListener(this))
        pendingPosition = themeAdapter.getSavedPosition()

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = WrapGridLayoutManager(this@ThemeActivity, 3)
            adapter = this@ThemeActivity.themeAdapter
            // Scrolls only for a real position, so -1 leaves the grid at the top.
            if (pendingPosition >= 0) scrollToPosition(pendingPosition)
        }
    }
}
