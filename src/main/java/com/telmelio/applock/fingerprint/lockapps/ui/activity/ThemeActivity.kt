package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.os.Bundle
import androidx.appcompat.recycler.WrapGridLayoutManager
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import unnamed.ActivityThemeBinding
import unnamed.StartActivityContract
import unnamed.ThemeAdapter
import unnamed.ThemeSelectionListener

class ThemeActivity : BaseActivity<ActivityThemeBinding>() {

    lateinit var adapter: ThemeAdapter
    var savedPosition = -1

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Rebuilds this screen only when the launched activity returns RESULT_OK and the device brand
     * is not "samsung" (any case); otherwise the current views are kept.
     */
    val resultLauncher = registerForActivityResult(
        StartActivityContract()
    ) { result ->
        if (result.resultCode == RESULT_OK && !android.os.Build.BRAND.equals("samsung", ignoreCase = true)) {
            recreate()
        }
    }

    override fun createBinding(): ActivityThemeBinding {
        return ActivityThemeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        displayAdaptiveNativeAdToView(viewBinding.includedAdContainer.flBanner)
    }

    override fun bindEvents() {
        viewBinding.imgBack.setOnClickListener {
            finishActivityOnBackPress()
        }
    }

    override fun onBackPressed() {
        finishActivityOnBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before the grid below uses it, because the lateinit property would throw
        // if read first.
        adapter = ThemeAdapter(this)
        adapter.setListener(ThemeSelectionListener(this))
        // Stays -1 unless the adapter reports a position; a negative value skips the scroll, so
        // the grid opens at the top.
        savedPosition = adapter.getSavedPosition()

        viewBinding.recyclerView.apply {
            setHasFixedSize(true)
            // Three columns per row.
            layoutManager = WrapGridLayoutManager(this@ThemeActivity, 3)
            adapter = this@ThemeActivity.adapter
            if (savedPosition >= 0) scrollToPosition(savedPosition)
        }
    }
}
