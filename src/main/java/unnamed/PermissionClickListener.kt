/*
 * Handles a click for GrantAccessActivity, with actionId choosing the case: 0 for usage access, 1
 * for drawing over other apps, 2 for auto-start, and any other value shows an exit interstitial
 * ad. Each permission branch first checks whether the permission is already in place, and does
 * nothing if it is. Otherwise it tries settings screens through the activity's permissionLauncher,
 * from the most specific to the most generic, and ignores every failure. It then sets
 * MyApplication.skipLockOnce and calls activity.startPermissionCheck with actionId plus one. The
 * first two branches also open GuidePermissionActivity.
 */
package unnamed

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

import com.telmelio.applock.fingerprint.lockapps.base.MyApplication
import com.telmelio.applock.fingerprint.lockapps.ui.activity.GrantAccessActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.GuidePermissionActivity

/**
 * actionId picks the branch in onClick. activity supplies the launcher, the package manager and
 * the follow-up calls.
 */
class PermissionClickListener(val activity: GrantAccessActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            // usage access permission
            0 -> {
                // Stays false if any lookup below throws, for example when the hard-coded package
                // is not installed. A failure therefore counts as not granted, and the settings
                // screen is opened.
                var hasAccessUsageData = false
                try {
                    val appInfo = activity.packageManager
                        .getApplicationInfo(
                            "com.applock.fingerprint.privacy.password.lockapps",
                            0
                    )
                    val appOpsManager = activity.getSystemService(
                        Context.APP_OPS_SERVICE) as AppOpsManager
                    // From Android Q the check goes through PermissionUtils.checkUsageStatsOp.
                    // Older releases call checkOpNoThrow directly with the same op, uid and
                    // package.
                    val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        PermissionUtils.checkUsageStatsOp(appOpsManager, appInfo.uid, appInfo.packageName)
                    } else {
                        appOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_GET_USAGE_STATS,
                            appInfo.uid,
                            appInfo.packageName
                        )
                    }
                    // Only MODE_ALLOWED counts as granted. Any other mode, such as MODE_DEFAULT or
                    // MODE_IGNORED, leads to the settings screen.
                    hasAccessUsageData = mode == AppOpsManager.MODE_ALLOWED
                } catch (ignored: Throwable) {
                }
                if (!hasAccessUsageData) {
                    val launcher = activity.permissionLauncher

                    // Tries the usage access screen scoped to the hard-coded package first. If
                    // that launch throws, the unscoped screen is tried, and a second failure is
                    // ignored.
                    try {
                        val intent = Intent(
                            Settings.ACTION_USAGE_ACCESS_SETTINGS,
                            Uri.parse("package:com.applock.fingerprint.privacy.password.lockapps")
                        )
                        launcher.launch(intent)
                    } catch (exceptionA: Throwable) {
                        try {
                            launcher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                        } catch (exceptionB: Throwable) {
                        }
                    }
                    // Reached even when both launches failed, so the guide screen and the
                    // permission check start regardless.
                    MyApplication.skipLockOnce = true
                    activity.startActivity(Intent(activity, GuidePermissionActivity::class.java))
                    activity.startPermissionCheck(1)
                }
            }
            // draw over other apps permission
            1 -> {
                var canDraw = true
                // If canDrawOverlays throws, the permission is treated as granted and nothing is
                // launched.
                canDraw = try {
                    Settings.canDrawOverlays(activity)
                } catch (exceptionA: Throwable) {
                    true
                }
                // A false answer is checked again with AppUtils.checkAppOpAllowed for op 24. A
                // screen is opened only when both checks say no.
                if (!canDraw) {
                    canDraw = AppUtils.checkAppOpAllowed(
                        activity,
                        24
                    )
                }
                if (!canDraw) {
                    val launcher = activity.permissionLauncher

                    // done records that a security-center editor opened, which skips the generic
                    // overlay screen.
                    var done = false
                    if (AppUtils.detectMiui()) {
                        try {
                            // If building this intent throws, done stays false and the flow falls
                            // through to the overlay settings screen.
                            val miuiIntent = AppUtils.createMiuiPermissionIntent()
                            try {
                                miuiIntent.component = ComponentName(
                                    "com.miui.securitycenter",
                                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                                )
                                launcher.launch(miuiIntent)
                                done = true
                            } catch (exceptionA: Throwable) {
                                try {
                                    // The same intent object is reused, with its component
                                    // switched to the second editor activity.
                                    miuiIntent.component = ComponentName(
                                        "com.miui.securitycenter",
                                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                                    )
                                    launcher.launch(miuiIntent)
                                    done = true
                                } catch (exceptionB: Throwable) {
                                }
                            }
                        } catch (ignored: Throwable) {
                        }
                    }
                    // Covers devices where detectMiui is false, and cases where both editor
                    // launches failed.
                    if (!done) {
                        try {
                            val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:com.applock.fingerprint.privacy.password.lockapps")
                            )
                            launcher.launch(intent)
                        } catch (exceptionA: Throwable) {
                        }
                    }
                    MyApplication.skipLockOnce = true
                    activity.startActivity(Intent(activity, GuidePermissionActivity::class.java))
                    activity.startPermissionCheck(2)
                }

            }
            // auto-start permission
            2 -> {
                // Unlike branch 1, there is no detectMiui check here. The editor intents are
                // always tried first, then the app details screen.
                if (!AppUtils.checkAutoStartPermission(activity)) {
                    val launcher = activity.permissionLauncher
                    var handled = false
                    val autoStartIntent = AppUtils.createMiuiPermissionIntent()
                    try {
                        autoStartIntent.component = ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                        )
                        launcher.launch(autoStartIntent)
                        handled = true
                    } catch (exceptionA: Throwable) {
                    }
                    if (!handled) {
                        try {
                            autoStartIntent.component = ComponentName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                            )
                            launcher.launch(autoStartIntent)
                            handled = true
                        } catch (exceptionB: Throwable) {
                        }
                    }
                    if (!handled) {
                        try {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    data =
                                        Uri.parse("package:com.applock.fingerprint.privacy.password.lockapps")
                                }
                            launcher.launch(intent)
                        } catch (exceptionC: Throwable) {
                        }
                    }
                    MyApplication.skipLockOnce = true
                    // No GuidePermissionActivity is started here, unlike in branches 0 and 1.
                    activity.startPermissionCheck(3)
                }
            }
            else -> activity.showInterstitialAd(activity.ExitAdListener(), activity.allowShowAdBackPress(0))
        }
    }
}
