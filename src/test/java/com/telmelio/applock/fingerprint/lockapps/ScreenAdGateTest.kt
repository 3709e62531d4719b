/*
 * Runs MainActivity and SettingActivity with MobileAds.setFill deciding whether ad requests fill.
 * It checks that a tap which shows an interstitial holds back the next screen until the ad closes,
 * that impression and click caps stop later loads without blocking navigation, and that back
 * brings up the exit prompt. It also checks that native and flex slots inflate a layout matching
 * the network and the stored format. Ad state lives in shared static objects that tests change, so
 * tearDown puts each of them back.
 */
package com.telmelio.applock.fingerprint.lockapps

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.FlexAdActivity
import androidx.appcompat.app.NativeAdRecyclerActivity
import androidx.appcompat.mad.widget.FrameAdLayout
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.google.android.gms.ads.MobileAds
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.AutoLockActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SettingActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.ThemeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPrefs
import unnamed.AppSettings
import unnamed.ExternalAppChecker
import unnamed.InterstitialManager
import unnamed.AdPrefs
import unnamed.NativeAdParams
import unnamed.NativeAdSize
import unnamed.NetRequest
import unnamed.ReloadLimiter
import java.io.File
import java.time.Duration

/** The main and settings screens' taps pass their interstitial gate, back offers the exit prompt, and native slots get each network's format. */
@RunWith(RobolectricTestRunner::class)
class ScreenAdGateTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each test starts with "1234" stored as the password.
     */
    @Before
    fun setUp() = AppPrefs.putString("PASSWORD", "1234")

    /**
     * Resets fill, ad unit ids, caps, the admob limit and idle time, the installed flag, the
     * InterstitialManager singleton, the reload attempts and the two prefs. These live in static
     * objects, so any value left set would carry into the next test.
     */
    @After
    fun tearDown() {
        MobileAds.setFill(false)
        AppSettings.admUnitId = ""
        AppSettings.nativeAdUnitId = ""
        AppSettings.admobNativeBannerId = ""
        ExternalAppChecker.instance.installed = false
        AppSettings.maxDailyImpressions = 0
        AppSettings.maxDailyClicks = 0
        AppSettings.admobLimit = false
        AppSettings.admobIdleTime = ""
        InterstitialManager.instance = null
        ReloadLimiter.reloadAttempts.clear()
        AppPrefs.putBoolean("SHOW_POPUP_RATING", true)
        AppPrefs.putBoolean("VIBRATION_ON_TOUCH", false)
        // Closing while a list's first query still opens the database would deadlock Room; this waits for it.
        AppDriver.closeDatabase()
    }

    /**
     * Advances the main looper by one second of time, which runs both immediate and delayed posts
     * such as ad loads and closes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Builds MainActivity, idles, and then pops every activity started so far, so later
     * nextStartedActivity reads see only what a tap starts.
     */
    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main
    }

    /** Taps the view and returns the screen class started. */
    private fun tapOpens(main: android.app.Activity, id: Int): String? {
        // Returns null when the tap started nothing.
        main.findViewById<View>(id).performClick()
        idle()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    /**
     * With fill and an interstitial unit id, main has an ad loaded at start. Tapping Settings
     * shows the ad and starts nothing; after idle lets the ad close, SettingActivity is started.
     */
    @Test
    fun withFillTheAdShowsBeforeTheScreenOpens() {
        MobileAds.setFill(true)
        AppSettings.admUnitId = "inter-unit"
        val filled = startMain()
        assertTrue(filled.isInterstitialAdLoaded())
        filled.findViewById<View>(R.id.llSetting).performClick()
        // the ad is up: its screen waits for the close
        assertEquals(null, shadowOf(app).nextStartedActivity)
        idle()
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** Opens main four times with fill and taps Themes, and each ad shown if [tapAds]; returns whether an ad was loaded each time. */
    private fun themeTapsWithFill(tapAds: Boolean = false): List<Boolean> {
        // Each of the four rounds builds a fresh MainActivity, records whether an interstitial was
        // loaded, and taps Themes. When tapAds is set and an ad was loaded, onAdClicked is called
        // on the manager's show callback before the close. Every round must still start
        // ThemeActivity.
        MobileAds.setFill(true)
        AppSettings.admUnitId = "inter-unit"
        return (1..4).map {
            val main = startMain()
            val loaded = main.isInterstitialAdLoaded()
            main.findViewById<View>(R.id.llTheme).performClick()
            // the ad is up until the looper runs its close
            if (tapAds && loaded) InterstitialManager.instance!!.admShowCallback.onAdClicked()
            idle()
            assertEquals(ThemeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            loaded
        }
    }

    /**
     * The admob limit is on, the idle time is an hour ahead (3_600_000 ms) and the impression cap
     * is 1. Rounds 1 and 2 load an ad, and after the second impression the count of 2 is above 1,
     * so rounds 3 and 4 load none.
     */
    @Test
    fun theDailyCapStopsFurtherAdsButNotTheScreens() {
        // AdMob counts impressions while its limit is on and its idle time is still ahead
        AppSettings.admobLimit = true
        AppSettings.admobIdleTime = (System.currentTimeMillis() + 3_600_000).toString()
        AppSettings.maxDailyImpressions = 1
        // the cap trips once the count is above it: two impressions, then no more loads
        assertEquals(listOf(true, true, false, false), themeTapsWithFill())
    }

    /**
     * With the click cap at 1, four untapped rounds all load. The second call, in the same test,
     * clicks each loaded ad: rounds 1 and 2 load and are clicked, and rounds 3 and 4 load nothing.
     */
    @Test
    fun withoutTheAdmobLimitTheClickCapStopsFurtherAdsAfterClicksOnly() {
        AppSettings.maxDailyClicks = 1
        // ads closed untapped count no click
        assertEquals(listOf(true, true, true, true), themeTapsWithFill())
        // tapped ones do: after the second click no ad is reloaded
        assertEquals(listOf(true, true, false, false), themeTapsWithFill(tapAds = true))
    }

    /**
     * With the rating popup off, back shows a dialog. Without fill, the last child of its ad slot
     * is GONE, and tapping the exit view finishes main.
     */
    @Test
    fun backShowsTheExitPromptWhenNoRatingIsAskedAndExitLeaves() {
        AppPrefs.putBoolean("SHOW_POPUP_RATING", false)
        val main = startMain()
        main.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val slot = dialog.findViewById<androidx.appcompat.mad.widget.FrameAdLayout>(androidx.appcompat.app.langsupport.R.id.ap_ad_layout)
        assertEquals("no ad: the placeholder goes", View.GONE, slot.getChildAt(slot.childCount - 1).visibility)
        AppDriver.tap(dialog.findViewById(androidx.appcompat.app.langsupport.R.id.ap_ad_exit))
        assertTrue(main.isFinishing)
    }

    /**
     * Measures and lays the list out at 1080x20000 so its rows exist as attached children. The
     * tall height lets every row fit, and first throws if no row shows title.
     */
    private fun row(list: RecyclerView, title: String): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { r -> AppDriver.views(r).any { (it as? TextView)?.text == title } }
    }

    /**
     * Clicking the vibration row stores VIBRATION_ON_TOUCH as true, and clicking the auto-lock row
     * starts AutoLockActivity.
     */
    @Test
    fun settingsSwitchPersistsAndRowOpensItsScreen() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        row(list, settings.getString(R.string.vibration_on_touch)).performClick()
        assertTrue(AppPrefs.getBoolean("VIBRATION_ON_TOUCH", false))
        row(list, settings.getString(R.string.auto_lock)).performClick()
        idle()
        assertEquals(AutoLockActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** The house-ad feed as an earlier fetch left it in the cache. */
    private fun cacheHouseFeed() =
        File(app.cacheDir, "mad_native.json").writeText("""{"status":1,"data":[{"title":"Cleaner","url":"market://details?id=a.b"}]}""")

    /**
     * Goes through three starts of main. With no ad, the container measures to height 0. With the
     * cached house feed, the house layout holds mad_title and no mad_media. With fill, the AdMob
     * native ad shows the headline "Ad" and the action "Open".
     */
    @Test
    fun mainsNativeSlotBindsEachAdIntoItsOwnLayoutAndCollapsesWithNone() {
        AppSettings.nativeAdUnitId = "native-unit"
        val empty = startMain().findViewById<View>(R.id.frameAdContainer)
        empty.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertEquals(0, empty.measuredHeight)
        cacheHouseFeed()
        // the house ad goes into main's own house layout (a row with no media view)
        val house = startMain().findViewById<FrameAdLayout>(R.id.frameAdContainer).templateView
        assertTrue(house.findViewById<View>(R.id.mad_title) != null && house.findViewById<View>(R.id.mad_media) == null)
        MobileAds.setFill(true)
        val slot = startMain().findViewById<View>(R.id.frameAdContainer)
        assertEquals("Ad", slot.findViewById<TextView>(R.id.ad_headline).text)
        assertEquals("Open", slot.findViewById<TextView>(R.id.ad_call_to_action).text)
    }

    /**
     * The cached feed's interstitial loads after main starts. Tapping Themes shows a dialog
     * containing the feed's "Cleaner" title and starts nothing; after the dialog is dismissed and
     * the looper idles, ThemeActivity is started.
     */
    @Test
    fun aCachedHouseInterstitialShowsOverMainBeforeTheScreenOpens() {
        cacheHouseFeed()
        val main = startMain()
        // the house ad loads from the cache off the main thread
        assertTrue(AppDriver.waitFor { InterstitialManager.instance?.madAd?.isLoaded() == true })
        main.findViewById<View>(R.id.llTheme).performClick()
        idle()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(AppDriver.views(ad.window!!.decorView).any { (it as? TextView)?.text == "Cleaner" })
        assertEquals(null, shadowOf(app).nextStartedActivity)
        ad.dismiss()
        idle()
        assertEquals(ThemeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /**
     * Right after back, the exit dialog's shimmer media placeholder is shown; once idle lets the
     * filled native ad load, it is hidden.
     */
    @Test
    fun theExitPromptsMediaPlaceholderShowsOnlyWhileItsAdLoads() {
        AppPrefs.putBoolean("SHOW_POPUP_RATING", false)
        MobileAds.setFill(true)
        AppSettings.nativeAdUnitId = "native-unit"
        startMain().onBackPressed()
        val placeholder = ShadowDialog.getLatestDialog().findViewById<View>(R.id.shimmer_media_view)
        assertTrue(placeholder.isShown)
        idle()
        assertEquals(false, placeholder.isShown)
    }

    /**
     * With the installed flag set, no interstitial is loaded despite fill and a unit id, and
     * tapping Themes opens ThemeActivity at once.
     */
    @Test
    fun anInstalledGadAppKeepsInterstitialsAwayWhateverItsSkipFlag() {
        MobileAds.setFill(true)
        AppSettings.admUnitId = "inter-unit"
        // what the splash's package check finds (a test cannot sign a package with the checked key)
        ExternalAppChecker.instance.installed = true
        val main = startMain()
        assertEquals(false, main.isInterstitialAdLoaded())
        assertEquals(ThemeActivity::class.java.name, tapOpens(main, R.id.llTheme))
    }

    /**
     * AdPrefs stores a format per space and network. The main space without fill falls back to the
     * house ad in its BANNER format: monetizeView stays empty and the template has mad_title but
     * no mad_media. The banner space with fill uses a layout with a headline and no body, and the
     * main space with a native unit uses NATIVE_LARGE, which has ad_media.
     */
    @Test
    fun aFlexSpaceGivesEachNetworkItsStoredFormat() {
        cacheHouseFeed()
        AdPrefs.prefs(app).edit().putString("AD_SPACE_MAIN_ADM", "NATIVE_LARGE").putString("AD_SPACE_MAIN_MAD", "BANNER")
            .putString("AD_SPACE_BANNER_ADM", "BANNER").commit()
        val main = startMain()
        // Shows the space's ad in a new FrameAdLayout on main, then idles so the load finishes
        // before the slot is read.
        fun flex(space: String) = FrameAdLayout(main).also { main.displayFlexAdToView(it, space, NetRequest.Builder()); idle() }
        val house = flex(FlexAdActivity.AD_SPACE_MAIN)
        // no fill: the house banner stays a banner (no media view)
        assertEquals(0, house.monetizeView.childCount)
        assertTrue(house.templateView.findViewById<View>(R.id.mad_title) != null && house.templateView.findViewById<View>(R.id.mad_media) == null)
        MobileAds.setFill(true)
        AppSettings.admobNativeBannerId = "banner-unit"
        val banner = flex(FlexAdActivity.AD_SPACE_BANNER).monetizeView
        assertTrue(banner.findViewById<View>(R.id.ad_headline) != null && banner.findViewById<View>(R.id.ad_body) == null)
        AppSettings.nativeAdUnitId = "native-unit"
        assertTrue(flex(FlexAdActivity.AD_SPACE_MAIN).monetizeView.findViewById<View>(R.id.ad_media) != null)
    }

    /**
     * On the same main, loadNativeAdsManager(2, listener) runs first without fill and then with
     * fill. The first pass reports an error and populateNativeAdsManager returns false; the second
     * reports loaded, returns true and binds the headline "Ad" into row.
     */
    @Test
    fun theNativeAdsListHandsOutTheAdsItLoaded() {
        AppSettings.nativeAdUnitId = "native-unit"
        val heard = mutableListOf<String>()
        val listener = object : NativeAdRecyclerActivity.AdRecyclerListener {
            override fun onAdError(error: String) { heard += "error" }
            override fun onAdsLoaded() { heard += "loaded" }
        }
        val row = FrameLayout(app)
        // the same list loads again after every network failed
        val main = startMain()
        for (fill in listOf(false, true)) {
            MobileAds.setFill(fill)
            main.loadNativeAdsManager(2, listener)
            idle()
            assertEquals(fill, main.populateNativeAdsManager(row, NativeAdSize.NATIVE_MEDIUM, NativeAdParams()))
        }
        assertEquals(listOf("error", "loaded"), heard)
        assertEquals("Ad", row.findViewById<TextView>(R.id.ad_headline).text)
    }
}
