/*
 * Shows a dialog for the app named by the intent's PACKAGE_NAME extra, with that app's icon and
 * label and three actions: close, open, and one that also receives the package name. Without the
 * extra the activity finishes at once. The dialog layout is bound by hand, and a missing view
 * throws. Icon and label lookups catch every Throwable, so a package that cannot be read still
 * gets a dialog, with the layout's icon and an empty name.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.WeakAlertDialog
import androidx.viewbinding.ViewBindings
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.SimpleBaseActivity
import unnamed.CloseClickListener
import unnamed.DismissListener
import unnamed.ActionClickListener
import unnamed.OpenAppClickListener

class SuggestionActivity : SimpleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ?. call yields null when there is no intent, and a null or empty name both end the
        // activity before any layout is inflated.
        val packageName = intent?.getStringExtra("PACKAGE_NAME")
        when {
            packageName.isNullOrEmpty() -> {
                finish()
                return
            }
        }

        // The view is inflated with no parent. Its root must be a FrameLayout, because it is cast
        // to one before it becomes the dialog's view.
        val suggestionLayout = layoutInflater.inflate(
            R.layout.dialog_suggestion, null, false
        )

        // Binds each required view; the id of the first missing one is reported.
        var id = R.id.imgClose
        // id always holds the view being looked up, so the first one that is missing is the one
        // reported at the end.
        val imgClose = ViewBindings.findChildViewById(suggestionLayout, R.id.imgClose) as ImageView?
        if (imgClose != null) {
            id = R.id.imgIcon
            val imgIcon = ViewBindings.findChildViewById(suggestionLayout, R.id.imgIcon) as ImageView?
            if (imgIcon != null) {
                id = R.id.tvAppName
                val tvAppName = ViewBindings.findChildViewById(suggestionLayout, R.id.tvAppName) as TextView?
                if (tvAppName != null) {
                    id = R.id.tvLockup
                    val tvLockup = ViewBindings.findChildViewById(suggestionLayout, R.id.tvLockup) as TextView?
                    if (tvLockup != null) {
                        id = R.id.tvOpenAppLock
                        val tvOpenAppLock =
                            ViewBindings.findChildViewById(suggestionLayout, R.id.tvOpenAppLock) as TextView?
                        if (tvOpenAppLock != null) {
                            val frameLayout = suggestionLayout as FrameLayout

                            // The emptiness check is always true here because of the early return
                            // above. A failed lookup, such as an unknown package, gives null, and
                            // imgIcon keeps its layout image.
                            val appIcon: Drawable? = if (!TextUtils.isEmpty(packageName)) {
                                try {
                                    packageManager.getApplicationIcon(packageName)
                                } catch (e: Throwable) {
                                    null
                                }
                            } else {
                                null
                            }

                            if (appIcon != null) {
                                imgIcon.setImageDrawable(appIcon)
                            }

                            var appName: String? = null
                            if (!TextUtils.isEmpty(packageName)) {
                                // Set to empty before the lookup, so a failed lookup shows an
                                // empty name instead of the layout's text. It stays null only when
                                // the package name is empty.
                                appName = ""
                                try {
                                    // The label comes from a copy of the package's
                                    // ApplicationInfo, fetched with GET_META_DATA.
                                    appName = packageManager.getApplicationLabel(
                                        ApplicationInfo(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA))
                                    ).toString()
                                } catch (e: Throwable) {
                                    // the label stays empty when the package can't be read
                                }
                            }

                            if (appName != null) {
                                tvAppName.text = appName
                            }

                            // All three click listeners get this dialog, and DismissListener is
                            // given this activity and code 3.
                            val alertDialog = WeakAlertDialog.Builder(this, R.style.CustomDialog)
                                .setView(frameLayout)
                                .setOnDismissListener(DismissListener(this, 3))
                                .create()

                            tvOpenAppLock.setOnClickListener(OpenAppClickListener(2, alertDialog, this))

                            imgClose.setOnClickListener(CloseClickListener(alertDialog, 2))
                            // packageName is non-null and non-empty here, because the guard above
                            // returned otherwise.
                            tvLockup.setOnClickListener(ActionClickListener(this, packageName, alertDialog))

                            alertDialog.show()
                            // Returning after show() skips the missing-view error below.
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup failed. id names that view.
        val resourceName = suggestionLayout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
