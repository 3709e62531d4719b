/*
 * Two tab headers swap one fragment container between an app list and a system app list. The
 * activity's view model and result launcher are public members that the fragments can use.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.viewmodel.DatabaseViewModel
import unnamed.ActivityLockAppBinding
import unnamed.AppListFragment
import unnamed.SystemAppListFragment
import unnamed.SwitchRunnable

/**
 * Every launcher app with its lock toggle, in two tabs: the installed apps and the system apps.
 */
class LockAppActivity : BaseActivity<ActivityLockAppBinding>() {

    /**
     * Scoped to this activity, so it outlives configuration changes, and code holding the activity
     * reaches the same instance.
     */
    val viewModel: DatabaseViewModel by viewModels()

    /** Back from the permission screen: each list is loaded again (SwitchRunnable kind 23). */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        SwitchRunnable(this, 23).run()
    }

    override fun createBinding() = ActivityLockAppBinding.inflate(layoutInflater)

    override fun initViews() {
        // Opens on the first tab with a new app list.
        showTab(AppListFragment())
    }

    override fun bindEvents() {
        binding.imgBack.setOnClickListener { finishActivityOnBackPress() }
        // Each tap builds a new fragment, so the list loads again even when that tab is already
        // shown.
        binding.tvApps.setOnClickListener { showTab(AppListFragment()) }
        binding.tvSystemApps.setOnClickListener { showTab(SystemAppListFragment()) }
    }

    private fun showTab(fragment: Fragment) {
        // The header highlight follows the fragment's type, so the two headers are never selected
        // together.
        binding.tvApps.isSelected = fragment !is SystemAppListFragment
        binding.tvSystemApps.isSelected = fragment is SystemAppListFragment
        // commitNow replaces the fragment at once instead of queueing the change, so the container
        // holds the new tab when showTab returns.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
    }
}
