/*
 * Drives the lock app end to end under Robolectric. Fake launcher apps are installed into the
 * shadow package manager, then the main, lock-apps, search, settings and suggestion screens are
 * built and clicked. Results are checked in the list views, in the Room lock table and in the
 * overlays the lock service adds. setUp prepares three apps, the PIN and lock access before each
 * test; tests that start MyService keep it in the service field, so tearDown can end its loop
 * before the database closes. Most checks poll through waitFor because list loads and database
 * writes are not done when a click returns.
 */
package com.telmelio.applock.fingerprint.lockapps

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.TextureView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.service.MyService
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.LockAppActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SearchActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SettingActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SuggestionActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import com.telmelio.applock.fingerprint.lockapps.AppDriver.bringToFront
import com.telmelio.applock.fingerprint.lockapps.AppDriver.closeDatabase
import com.telmelio.applock.fingerprint.lockapps.AppDriver.grantLockAccess
import com.telmelio.applock.fingerprint.lockapps.AppDriver.overlays
import com.telmelio.applock.fingerprint.lockapps.AppDriver.views
import com.telmelio.applock.fingerprint.lockapps.AppDriver.waitFor
import unnamed.AppPrefs
import unnamed.AutoLockConfig
import unnamed.SpyCameraModel
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLockFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Registers pkg as an installed package labelled label, with an activity named pkg + ".Main"
     * that carries a MAIN/LAUNCHER intent filter, so a query for launchable activities matches it
     * and its row shows the label as text.
     */
    private fun install(pkg: String, label: String) {
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * Runs before each test: installs WhatsApp, Facebook and Notes, stores "1234" under PASSWORD
     * (the PIN that type() later enters on lock screens), and grants lock access through
     * AppDriver.
     */
    @Before
    fun setUp() {
        install("com.whatsapp", "WhatsApp")
        install("com.facebook.katana", "Facebook")
        install("com.example.notes", "Notes")
        AppPrefs.putString("PASSWORD", "1234")
        grantLockAccess()
    }

    /**
     * Set only by tests that start MyService. It stays null otherwise, so the safe calls in
     * tearDown are skipped.
     */
    private var service: MyService? = null

    @After
    fun tearDown() {
        // The service's poll loop must end before the next test, or it reopens this test's database.
        service?.onDestroy()
        // runBlocking holds the test thread until the service's job has finished after onDestroy,
        // so no poll is still running when closeDatabase follows.
        runBlocking { service?.job?.join() }
        closeDatabase()
    }

    /**
     * Looks through every RecyclerView under root and returns the first attached child whose
     * subtree holds a TextView whose text is exactly name. Only laid-out children are searched,
     * not adapter items off screen. Returns null while the list has not loaded or has filtered the
     * row out, which callers poll with waitFor.
     */
    private fun row(root: View, name: String): View? = views(root).filterIsInstance<RecyclerView>().firstNotNullOfOrNull { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> views(r).any { (it as? TextView)?.text == name } }
    }

    /**
     * Reads the one CheckBox in the named row. It throws if the row is absent (!!) or if the row
     * holds zero or several checkboxes (single).
     */
    private fun locked(root: View, name: String) = views(row(root, name)!!).filterIsInstance<CheckBox>().single().isChecked

    /**
     * Package names of every row in the lock table, read under runBlocking and compared as a set,
     * so row order and duplicates don't affect the equality checks.
     */
    private fun lockedInDb() = runBlocking { AppDatabase.INSTANCE!!.getLockDao().getAll().map { it.packageName }.toSet() }

    /** Brings [pkg] to the front, gives the lock service a second, and tells whether no lock screen showed. */
    private fun staysUnlocked(pkg: String): Boolean {
        bringToFront(pkg)
        // Real wall-clock sleep rather than looper time, so work outside the main looper gets a
        // chance to run; idle then runs whatever was posted to the main looper before the overlays
        // are counted.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        return overlays().isEmpty()
    }

    /**
     * Builds MainActivity through the full lifecycle, then waits for the WhatsApp row; the
     * assertion fails the test if the list never loads.
     */
    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A package change reloads the installed apps into the list.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")))
        assertTrue(waitFor { row(main.window.decorView, "WhatsApp") != null })
        return main
    }

    /**
     * Locks WhatsApp and Facebook, then unlocks WhatsApp, checking the lock table and the count
     * text (leading "2", then "1"). It then checks that LockAppActivity shows Facebook checked and
     * WhatsApp unchecked, and that searching "face" keeps Facebook checked and drops WhatsApp.
     */
    @Test
    fun lockingFromTheMainListShowsInSummaryDatabaseLockAppsAndSearch() {
        val main = startMain()
        val root = main.window.decorView
        // A row click toggles the app's lock: these clicks lock, and the second click on WhatsApp
        // further down unlocks it.
        row(root, "WhatsApp")!!.performClick()
        row(root, "Facebook")!!.performClick()
        assertTrue(waitFor { lockedInDb() == setOf("com.whatsapp", "com.facebook.katana") })
        assertTrue(waitFor { main.findViewById<TextView>(R.id.tvCountApp).text.startsWith("2") })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.imgIcon2).visibility)

        row(root, "WhatsApp")!!.performClick()
        assertTrue(waitFor { lockedInDb() == setOf("com.facebook.katana") })
        assertTrue(waitFor { main.findViewById<TextView>(R.id.tvCountApp).text.startsWith("1") })

        main.findViewById<View>(R.id.llLockYourApp).performClick()
        // nextStartedActivity is the intent the click started; building LockAppActivity from it
        // gives the screen the same action and extras.
        val lockApps = Robolectric.buildActivity(LockAppActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(waitFor { row(lockApps.window.decorView, "Facebook") != null })
        assertTrue(locked(lockApps.window.decorView, "Facebook"))
        assertTrue(!locked(lockApps.window.decorView, "WhatsApp"))

        main.findViewById<View>(R.id.imgSearch).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(waitFor { row(search.window.decorView, "Facebook") != null })
        // submit is false, so only the query text changes; idle runs the filtering it posts before
        // the rows are read.
        search.findViewById<SearchView>(R.id.searchView).setQuery("face", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(locked(search.window.decorView, "Facebook"))
        // "WhatsApp" does not contain "face", so its row must disappear from the filtered list.
        assertTrue(waitFor { row(search.window.decorView, "WhatsApp") == null })
    }

    /**
     * "com.whatsapp" is a prefix of "com.whatsapp.w4b", so this checks that locking the Business
     * package leaves the plain package unlocked in the main list, the search list and the running
     * service.
     */
    @Test
    fun lockingWhatsAppBusinessLeavesWhatsAppUnlockedEverywhere() {
        install("com.whatsapp.w4b", "WhatsApp Business")
        val main = startMain()
        main.findViewById<View>(R.id.llLockYourApp).performClick()
        val lockApps = Robolectric.buildActivity(LockAppActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(waitFor { row(lockApps.window.decorView, "WhatsApp Business") != null })
        row(lockApps.window.decorView, "WhatsApp Business")!!.performClick()
        assertTrue(waitFor { lockedInDb() == setOf("com.whatsapp.w4b") })
        assertTrue(waitFor { main.findViewById<TextView>(R.id.tvCountApp).text.startsWith("1") })
        // Negated waitFor: the test fails if the WhatsApp checkbox ever reads checked during this
        // wait.
        assertTrue(!waitFor(20) { locked(main.window.decorView, "WhatsApp") })

        main.findViewById<View>(R.id.imgSearch).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // let yields null while the row is absent, so the condition stays false until the Business
        // row exists and is checked.
        assertTrue(waitFor { row(search.window.decorView, "WhatsApp Business")?.let { locked(search.window.decorView, "WhatsApp Business") } == true })
        assertTrue(!locked(search.window.decorView, "WhatsApp"))

        // Built directly rather than from a started intent: create, then startCommand with flags 0
        // and start id 1.
        service = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1).get()
        assertTrue(staysUnlocked("com.whatsapp"))
        bringToFront("com.whatsapp.w4b")
        assertTrue(waitFor { overlays().isNotEmpty() })
    }

    /**
     * For each digit, clicks the first clickable TextView under root whose text is that digit,
     * then idles the main looper so the entered PIN is handled. first throws if a digit key is
     * missing.
     */
    private fun type(root: View, pin: String) {
        pin.forEach { d -> views(root).first { (it as? TextView)?.text == d.toString() && it.hasOnClickListeners() }.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Locks WhatsApp from the main list and takes the service intent that locking started. It
     * checks that the intent targets MyService, builds the service from it so it runs with the
     * same intent, and stores it for tearDown.
     */
    private fun startService(): MyService {
        val main = startMain()
        row(main.window.decorView, "WhatsApp")!!.performClick()
        assertTrue(waitFor { lockedInDb() == setOf("com.whatsapp") })
        val started = shadowOf(app).nextStartedService
        assertEquals(MyService::class.java.name, started.component!!.className)
        return Robolectric.buildService(MyService::class.java, started).create().startCommand(0, 1).get().also { service = it }
    }

    /**
     * With auto-lock stored as JSON of AutoLockConfig(true, 1), Notes stays unlocked and WhatsApp
     * gets a lock screen. "9999" leaves that one overlay in place, "1234" removes it, and after
     * two seconds of looper time with WhatsApp still in front the overlay comes back.
     */
    @Test
    fun serviceLocksTheLockedAppUntilTheRightPinAndAgainAfterTheAutoLockDelay() {
        AppPrefs.putString("AUTO_LOCK", AppPrefs.gson.toJson(AutoLockConfig(true, 1)))
        startService()
        assertTrue(staysUnlocked("com.example.notes"))
        bringToFront("com.whatsapp")
        assertTrue(waitFor { overlays().isNotEmpty() })
        type(overlays().single(), "9999")
        // After a wrong PIN the lock screen is neither removed nor shown a second time.
        assertEquals(1, overlays().size)
        type(overlays().single(), "1234")
        assertTrue(overlays().isEmpty())
        // Still in front a second later, the app is locked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(waitFor { overlays().isNotEmpty() })
    }

    /**
     * Tapping the app-lock row in settings asks for MyService to stop. Robolectric only records
     * that request, so the test calls onDestroy itself. While the lock is off WhatsApp stays
     * unlocked; a second tap asks for a start, and a service built from that intent locks WhatsApp
     * again.
     */
    @Test
    fun appLockSwitchOffStopsLockingAndOnLocksAgain() {
        startService()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The settings row whose text equals the app_name string acts as the app-lock switch.
        val appLock = row(settings.window.decorView, settings.getString(R.string.app_name))!!
        appLock.performClick()
        assertEquals(MyService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Android ends the service it is asked to stop.
        service!!.onDestroy()
        assertTrue(staysUnlocked("com.whatsapp"))
        appLock.performClick()
        val started = shadowOf(app).nextStartedService
        service = Robolectric.buildService(MyService::class.java, started).create().startCommand(0, 1).get()
        bringToFront("com.whatsapp")
        assertTrue(waitFor { overlays().isNotEmpty() })
    }

    /**
     * Installing Bank and broadcasting PACKAGE_ADDED should make the app start SuggestionActivity.
     * Its dialog names the new app, and tapping tvLockup adds the package to the lock table.
     */
    @Test
    fun newlyInstalledAppIsSuggestedAndLockUpStoresIt() {
        startService()
        install("com.example.bank", "Bank")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.bank")))
        shadowOf(Looper.getMainLooper()).idle()
        // Takes started activities in order until one targets SuggestionActivity; the sequence
        // ends at the first null, and first throws if none matched.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == SuggestionActivity::class.java.name }
        Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Bank", dialog.findViewById<TextView>(R.id.tvAppName).text.toString())
        dialog.findViewById<View>(R.id.tvLockup).performClick()
        assertTrue(waitFor { "com.example.bank" in lockedInDb() })
    }

    /**
     * The Config shadows replace the camera session, device and image with CameraSensor, so a
     * capture yields CameraSensor.jpeg. SPY_CAMERA is stored as SpyCameraModel(true, 2). The test
     * expects nothing after the first wrong PIN, and after the second one a single photo row for
     * com.whatsapp whose file holds exactly those bytes.
     */
    @Test
    @Config(shadows = [CameraSensor.Device::class, CameraSensor.Session::class, CameraSensor.Image::class])
    fun secondWrongPinPhotographsTheIntruderIntoTheDatabase() {
        AppPrefs.putString("SPY_CAMERA", AppPrefs.gson.toJson(SpyCameraModel(true, 2)))
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // Camera permission plus a camera with id "1" reported as front-facing in the shadow
        // CameraManager.
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", front)
        // The only requirement on these bytes is that they match the saved photo file byte for
        // byte at the end.
        CameraSensor.jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 1, 2, 3, 0xFF.toByte(), 0xD9.toByte())
        startService()
        bringToFront("com.whatsapp")
        assertTrue(waitFor { overlays().isNotEmpty() })
        // The renderer hands the lock screen's preview its surface.
        val preview = overlays().single().findViewById<TextureView>(R.id.textureView)
        // A real SurfaceTexture is set on the preview, and then the lock screen's listener is
        // called with a 1080x1920 size.
        preview.setSurfaceTexture(SurfaceTexture(false))
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(preview.surfaceTexture!!, 1080, 1920)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        // observeForever keeps the LiveData active, so its value is filled in and updated; an
        // unobserved LiveData does not have to compute a value.
        val photos = AppDatabase.INSTANCE!!.getLockDao().observeAll().apply { observeForever { } }
        type(overlays().single(), "9999")
        // The wait and idle give any capture from the first wrong PIN time to complete, so that
        // the empty check proves no photo was taken.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(photos.value.isNullOrEmpty())
        type(overlays().single(), "9999")
        assertTrue(waitFor { !photos.value.isNullOrEmpty() })
        val photo = photos.value!!.single()
        assertEquals("com.whatsapp", photo.pkg)
        assertTrue(CameraSensor.jpeg.contentEquals(File(photo.imagePath!!).readBytes()))
    }
}
