/*
 * Walks the user through granting usage-stats access, overlay permission and, when
 * AppUtils.detectMiui returns true, autostart. refreshPermissionState marks each granted button
 * and enables Continue once the first two are granted. When all three hold, it logs an event, runs
 * AppUtils.checkLocked and starts MyService. startPermissionCheck records which permission is
 * pending and runs a PermissionChecker. Its check() returns true and brings this activity back to
 * the front once that permission is granted, and onDestroy clears the pending type so later checks
 * return false.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AdActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.service.MyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdConfig
import unnamed.AdNetwork
import unnamed.AppPrefs
import unnamed.AppUtils
import unnamed.GrantAccessBinding
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PermissionChecker
import unnamed.PermissionClickListener
import unnamed.PermissionUtils
import unnamed.ResultCallback
import kotlinx.coroutines.Job
import unnamed.ServiceLauncher

class GrantAccessActivity : BaseActivity<GrantAccessBinding>() {
    /**
     * Evaluated once, when the activity object is constructed.
     */
    val isAutoStartSupported = AppUtils.detectMiui()
    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * as AndroidX requires.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultCallback(this, 20)
        )
    /**
     * check() treats 1 as usage stats, 2 as overlay and 3 as autostart; 0 and any other value make
     * it return false.
     */
    var pendingPermissionType: Int = NO_PERMISSION_CHECK
    var permissionChecker: PermissionChecker? = null

    override fun createBinding() = GrantAccessBinding.inflate(layoutInflater)

    override fun initViews() {
        displayCustomNativeAdToView(
            binding.frameAdContainer,
            AdConfig().apply {
                needLoad = true
                needShow = true
            }
        )
        binding.llStartInBackground.visibility =
            if (isAutoStartSupported) View.VISIBLE else View.GONE

        refreshPermissionState()
    }

    override fun bindEvents() {
        // Replaces default back handling with an interstitial whose close handling is given to
        // GrantAccessAdCloseListener.
        onBackPressedDispatcher.addCallback {
            showInterstitialAd(
                GrantAccessAdCloseListener(this@GrantAccessActivity),
                allowShowAdBackPress(0)
            )
        }
        binding.btnAllowUsage.setOnClickListener(PermissionClickListener(this, 0))

        binding.btnAllowShown.setOnClickListener(PermissionClickListener(this, 1))

        binding.btnStartInBackground.setOnClickListener(PermissionClickListener(this, 2))

        binding.btnContinue.setOnClickListener(PermissionClickListener(this, 3))
    }

    fun refreshPermissionState() {
        val usageStatsGranted = PermissionUtils.isUsageStatsGranted(this)

        // Starts true, so if canDrawOverlays throws, overlay is treated as granted and the app-op
        // fallback is skipped.
        var hasDrawOverlay = true
        try {
            hasDrawOverlay = Settings.canDrawOverlays(this)
        } catch (_: Throwable) {
        }
        if (hasDrawOverlay.not()) {
            // 24 is the system-alert-window app op
            hasDrawOverlay = AppUtils.checkAppOpAllowed(this, 24)
        }
        // Defaults to true, so when autostart is not supported it never blocks the all-granted
        // branch below.
        var autoStartGranted = true

        // Buttons are only ever marked, never restored, so a permission revoked later stays shown
        // as permitted on this screen.
        if (hasDrawOverlay) binding.btnAllowShown.markAsPermitted()

        if (usageStatsGranted) binding.btnAllowUsage.markAsPermitted()

        if (isAutoStartSupported) {
            autoStartGranted = AppUtils.checkAutoStartPermission(this)
            if (autoStartGranted) {
                binding.btnStartInBackground.markAsPermitted()
            }
        }

        // Autostart does not gate Continue; it only gates the service start below.
        binding.btnContinue.isEnabled = hasDrawOverlay && usageStatsGranted
        // Every call that finds all three granted logs the event and launches the work again.
        if (usageStatsGranted && hasDrawOverlay && autoStartGranted) {
            logEvent("user_level_1")
            // Passing a new Job() makes it the coroutine's parent instead of lifecycleScope's job,
            // so destroying the activity does not cancel this work.
            lifecycleScope.launch(Dispatchers.Main + Job()) {
                withContext(Dispatchers.IO) {
                    delay(200)
                    AppUtils.checkLocked()
                }
            }
            // The service starts unless "ENABLE_APP_LOCK" was saved as false; a missing value
            // counts as true.
            if (AppPrefs.getBoolean("ENABLE_APP_LOCK", true)) {
                ServiceLauncher(this).start(MyService::class.java)
            }
        }
    }

    /**
     * Restyles a button as done by removing its background, showing the permitted string and
     * setting a fixed text color.
     */
    fun AppCompatButton.markAsPermitted() {
        background = null
        text = getString(R.string.permitted)
        setTextColor(0xFFACACAC.toInt())
    }

    /**
     * Cancels any earlier checker first, so at most one checker is referenced at a time.
     */
    fun startPermissionCheck(type: Int) {
        pendingPermissionType = type
        permissionChecker?.cancel()
        val checker =
            object : PermissionChecker() {
                override fun check(): Boolean {
                    when (pendingPermissionType) {
                        1 -> {
                            // Reads the uid of the named package and asks AppOpsManager for the
                            // usage-stats mode, through PermissionUtils on Android Q and later.
                            // Only MODE_ALLOWED counts as granted, and any exception, such as the
                            // package not being found, counts as not granted.
                            val usageStatsGranted = try {
                                val applicationInfo = packageManager.getApplicationInfo(
                                    "com.applock.fingerprint.privacy.password.lockapps", 0
                                )
                                val manager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                                val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    PermissionUtils.checkUsageStatsOp(
                                        manager,
                                        applicationInfo.uid,
                                        applicationInfo.packageName
                                    )
                                } else {
                                    manager.checkOpNoThrow(
                                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                                        applicationInfo.uid,
                                        applicationInfo.packageName
                                    )
                                }
                                mode == AppOpsManager.MODE_ALLOWED
                            } catch (_: Throwable) {
                                false
                            }
                            if (usageStatsGranted) {
                                // permission granted
                            } else {
                                return false
                            }
                        }

                        2 -> {
                            // Uses the same true default and app-op fallback as
                            // refreshPermissionState.
                            var hasDrawOverlay = true
                            try {
                                hasDrawOverlay = Settings.canDrawOverlays(this@GrantAccessActivity)
                            } catch (_: Throwable) {
                            }

                            if (hasDrawOverlay.not()) {
                                hasDrawOverlay =
                                    AppUtils.checkAppOpAllowed(this@GrantAccessActivity, 24)
                            }
                            if (hasDrawOverlay) {
                                // permission granted
                            } else {
                                return false
                            }
                        }

                        3 ->
                            if (AppUtils.checkAutoStartPermission(this@GrantAccessActivity)) {
                                // permission granted
                            } else {
                                return false
                            }

                        else -> return false
                    }

                    // Cleared before relaunching, so any later check() call falls to the else
                    // branch and returns false.
                    pendingPermissionType = NO_PERMISSION_CHECK

                    // CLEAR_TOP with SINGLE_TOP returns to the existing instance of this activity
                    // and removes any activities above it, instead of stacking a new copy.
                    startActivity(Intent(this@GrantAccessActivity, GrantAccessActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })

                    return true
                }

                // Called by PermissionChecker when it gives up waiting for the grant.
                override fun onTimeout() {
                    forceShowOpenAdAfterResume()
                }
            }

        checker.start()
        permissionChecker = checker
    }

    /**
     * Resets the type before cancelling, so even a checker that still runs cannot relaunch this
     * screen.
     */
    override fun onDestroy() {
        pendingPermissionType = NO_PERMISSION_CHECK
        permissionChecker?.cancel()
        super.onDestroy()
    }

    /**
     * When the ad closes, reports RESULT_OK to the caller and finishes this activity.
     */
    inner class ExitAdListener : AdActivity.StartTimeAdDisplayListener() {
        override fun onIAdClosed(network: AdNetwork) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        const val NO_PERMISSION_CHECK = 0
    }

}
