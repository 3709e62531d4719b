package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SuggestionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Robolectric keeps the database file for the next tests.
        AppDatabase.INSTANCE?.let { db -> kotlin.concurrent.thread { db.clearAllTables() }.join() }
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun lockUpStoresTheNewlyInstalledApp() {
        val info = ApplicationInfo().apply { packageName = "com.example.bank"; nonLocalizedLabel = "Bank" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.bank"; applicationInfo = info })
        // As MyService starts it when a package is added.
        val intent = Intent(app, SuggestionActivity::class.java).putExtra("PACKAGE_NAME", "com.example.bank")
        val activity = Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Bank", dialog.findViewById<TextView>(R.id.tvAppName).text.toString())
        dialog.findViewById<View>(R.id.tvLockup).performClick()
        var stored = false
        var tries = 0
        while (!(stored && activity.isFinishing) && tries++ < 500) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            stored = AppDatabase.INSTANCE?.let { db -> runBlocking { db.getLockDao().getAll() }.any { it.packageName == "com.example.bank" } } == true
        }
        assertTrue(stored)
        assertTrue(activity.isFinishing)
    }
}
