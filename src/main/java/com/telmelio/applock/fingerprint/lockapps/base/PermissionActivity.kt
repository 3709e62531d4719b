package com.telmelio.applock.fingerprint.lockapps.base

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppOpenAdActivity
import androidx.core.app.ActivityCompat
import unnamed.PermissionUtils

/**
 * Asks for runtime permissions and answers through the hooks: all granted -> updateSwitchState(true);
 * refused -> onPermissionsDenied(); refused for good -> onPermissionsReady(), where the screen polls
 * while the user grants them in the system settings.
 */
abstract class PermissionActivity : AppOpenAdActivity() {

    companion object {
        @JvmField
        val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    }

    fun requestAppPermissions(permissions: Array<String>) {
        // Already granted: answer at once without a system dialog. The request code is not read in
        // the result.
        if (PermissionUtils.hasPermissions(this, permissions)) updateSwitchState(true)
        else ActivityCompat.requestPermissions(this, permissions, 1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // An empty result means the request was interrupted, and it is not taken as granted.
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> updateSwitchState(true)
            // After a refusal, a false rationale means "don't ask again" was chosen, so the dialog
            // will not show again.
            permissions.any { !ActivityCompat.shouldShowRequestPermissionRationale(this, it) } -> onPermissionsReady()
            else -> onPermissionsDenied()
        }
    }

    open fun onPermissionsReady() {}

    open fun onPermissionsDenied() {}

    open fun updateSwitchState(enabled: Boolean) {}
}
