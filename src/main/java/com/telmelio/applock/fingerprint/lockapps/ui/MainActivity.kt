/*
 * Drives the app's home screen: it binds the layout by hand, lists sensitive apps with their lock
 * state, and sends taps to other screens through interstitial ads. Locked-app rows come from the
 * lock database; each emission runs showProtectedApps, which fills five icon slots and gives the
 * adapter a header followed by matching cached apps. A package receiver reloads the app cache when
 * packages are added or replaced. adShownState links an ad closing, which opens the chosen screen,
 * to onResume, which then loads the next interstitial once. Back press picks between a promo
 * dialog, a rating dialog and an exit ad dialog.
 */
package com.telmelio.applock.fingerprint.lockapps.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.mad.widget.FrameAdLayout
import androidx.appcompat.recycler.WrapLinearLayoutManager
import androidx.appcompat.widget.layout.UIFrameLayout
import androidx.appcompat.widget.view.UIImageView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.android.smartratingdialog.SmartAppRatingDialog
import com.applock.fingerprint.privacy.password.lockapps.R
import com.makeramen.roundedimageview.RoundedImageView
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.receiver.PackageChangeReceiver
import com.telmelio.applock.fingerprint.lockapps.service.MyService
import com.telmelio.applock.fingerprint.lockapps.viewmodel.DatabaseViewModel
import com.telmelio.applock.fingerprint.lockapps.ui.activity.FakeAppIconActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.LockAppActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SearchActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SettingActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.ThemeActivity
import unnamed.ActivityMainBinding
import unnamed.AdContainerBinding
import unnamed.AdNetwork
import unnamed.AppInfo
import unnamed.AppItemClickListener
import unnamed.AppListAdapter
import unnamed.AppPrefs
import unnamed.AppLockRepository
import unnamed.AppSettings
import unnamed.AppsReloadCallback
import unnamed.DialogHandle
import android.text.Html
import unnamed.MainActivityCallbacks
import unnamed.NativeAdOptions
import unnamed.PermissionUtils
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PermissionChecker
import unnamed.RatingDialogOptions
import unnamed.SectionHeader
import unnamed.ServiceLauncher
import unnamed.SharedClickListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import java.util.ArrayList
import java.util.Date
import java.util.Random

class MainActivity : BaseActivity<ViewBinding>() {
    /**
     * Null until onCreate builds it; showProtectedApps reaches it through ?. so a call before then
     * sets no items.
     */
    private var mAdapter: AppListAdapter? = null
    /** The list as SwitchRunnable's kind 20 closes it: back from the permission screen. */
    @JvmField
    var adapter: DialogHandle? = null
    /**
     * Created and registered in onCreate, unregistered in onDestroy; it reports to
     * packageListener.
     */
    private var packageReceiver: PackageChangeReceiver? = null
    /**
     * Scoped to this activity's ViewModelStore, so it outlives configuration changes; onCreate
     * hands the same instance to the adapter.
     */
    private val viewModel: DatabaseViewModel by ViewModelLazy(
        DatabaseViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )

    companion object {
        // Values for adShownState; the third state, 2, is written as a literal in onResume.
        private const val STATE_AD_SHOW_UNKNOWN = 0
        private const val STATE_AD_SHOWED = 1
        // Runs on each emission of the locked-apps query, and every element of list must be a
        // PackageLockModel or the cast throws. With 2 locked apps, slots 1 and 2 show icons, slots
        // 3 to 5 are GONE and tvMore stays INVISIBLE.
        fun showProtectedApps(activity: MainActivity, list: List<*>) {
            // Icons and the count both come from this filtered result, not from list directly.
            val lockedApps: ArrayList<AppInfo> = AppLockRepository.filterLockedApps(list)
            val binding: ActivityMainBinding = activity.binding as ActivityMainBinding
            val size: Int = lockedApps.size
            binding.imgIcon1.setImageDrawable(if (size >= 1) lockedApps[0].icon else null)
            binding.imgIcon2.setImageDrawable(if (size >= 2) lockedApps[1].icon else null)
            binding.imgIcon3.setImageDrawable(if (size >= 3) lockedApps[2].icon else null)
            binding.imgIcon4.setImageDrawable(if (size >= 4) lockedApps[3].icon else null)
            binding.imgIcon5.setImageDrawable(if (size >= 5) lockedApps[4].icon else null)
            // Empty slots are GONE, so they take no space.
            binding.imgIcon1.visibility = if (size >= 1) View.VISIBLE else View.GONE
            binding.imgIcon2.visibility = if (size >= 2) View.VISIBLE else View.GONE
            binding.imgIcon3.visibility = if (size >= 3) View.VISIBLE else View.GONE
            binding.imgIcon4.visibility = if (size >= 4) View.VISIBLE else View.GONE
            binding.imgIcon5.visibility = if (size >= 5) View.VISIBLE else View.GONE
            // The "more" label is INVISIBLE, so it keeps its space even when hidden. With 7
            // locked apps, five icons and the label show and the count reads 7.
            binding.tvMore.visibility = if (size > 5) View.VISIBLE else View.INVISIBLE
            // The arrow is made visible on every call, even when no app is locked.
            binding.imgArrowRight.visibility = View.VISIBLE
            binding.tvCountApp.text = Html.fromHtml("<font color='#FFFFFF'><b>" + size + "</font></b> " + activity.getText(
                R.string.apps_are_protected
            ).toString())
            val sensitiveApps: ArrayList<Any> = ArrayList()
            // isLocked follows whether the package name is one of the locked list's.
            val lockedPackages = list.map { (it as PackageLockModel).packageName }
            // Keeps only cached apps whose package is in protectedPackages, in cache order.
            // isLocked is written onto the cached AppInfo objects themselves, so anything else
            // holding those objects sees the new value.
            val iterator: Iterator<AppInfo> = AppLockRepository.cachedApps.iterator()
            while (iterator.hasNext()) {
                val app: AppInfo = iterator.next()
                if (AppLockRepository.protectedPackages.contains(app.packageName)) {
                    app.isLocked = lockedPackages.contains(app.packageName)
                    sensitiveApps.add(app)
                }
            }
            val items: ArrayList<Any> = ArrayList()
            // The adapter gets one flat list: an expanded header whose title carries the
            // sensitive-app count, then those apps.
            items.add(SectionHeader(
                activity.getString(R.string.detecting_sensitive_apps, sensitiveApps.size),
                activity.getString(R.string.lock_sensitive_apps_to_protect_your_data),
                R.drawable.ic_sensitive_app
            ).apply { isExpanded = true })
            items.addAll(sensitiveApps)
            activity.mAdapter?.setItems(items)
        }
    }

    /**
     * Runs after an interstitial closes and opens the screen for the view that was tapped; an id
     * not listed here opens nothing.
     */
    inner class AdClosedNavigator(private val activity: MainActivity, private val view: View) : StartTimeAdDisplayListener() {
        override fun onIAdClosed(network: AdNetwork) {
            // Moves only from 0 to 1, so once onResume has set 2, later ad closes leave the state
            // alone and onResume does not reload again for this activity instance.
            if (activity.adShownState == STATE_AD_SHOW_UNKNOWN) {
                activity.adShownState = STATE_AD_SHOWED
            }
            when (view.id) {
                R.id.llLockYourApp -> {
                    activity.startActivity(Intent(activity, LockAppActivity::class.java))
                }

                R.id.llTheme -> {
                    activity.startActivity(Intent(activity, ThemeActivity::class.java))
                }

                R.id.llSetting -> {
                    activity.startActivity(Intent(activity, SettingActivity::class.java))
                }

                R.id.imgSearch -> {
                    activity.startActivity(Intent(activity, SearchActivity::class.java))
                }

                R.id.imgFakeIcon -> {
                    activity.startActivity(Intent(activity, FakeAppIconActivity::class.java))
                }
            }
        }
    }

    /**
     * No-op callback given to loadInterstitialAd from onCreate.
     */
    object DefaultUnitAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * No-op callback given to loadInterstitialAd from onResume.
     */
    object ResumeUnitAction : () -> Unit {
        override fun invoke() {
        }
    }

    // 0 = no ad closed yet, 1 = ad closed and a screen opened, 2 = handled on resume
    private var adShownState: Int = STATE_AD_SHOW_UNKNOWN
    /**
     * The pending notification-permission check; it is cancelled before a new one starts and again
     * in onDestroy.
     */
    private var permissionRequest: PermissionChecker? = null
    /**
     * Reloads the app cache through AppsReloadCallback when a package is added or replaced; a
     * removal does nothing here.
     */
    private val packageListener: PackageChangeReceiver.PackageListener = object : PackageChangeReceiver.PackageListener {
        override fun onPackageAdded(packageName: String?) {
            AppLockRepository.fetchData(this@MainActivity, AppsReloadCallback(this@MainActivity))
        }

        override fun onPackageRemoved() {
        }
        override fun onPackageReplaced() {
            AppLockRepository.fetchData(this@MainActivity, AppsReloadCallback(this@MainActivity))
        }
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity reaches STARTED as the result API requires. The adapter receives this launcher in
     * onCreate.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), MainActivityCallbacks(this))
    /**
     * Cancels any earlier check first, so at most one checker created here is live at a time.
     */
    override fun onPermissionsReady() {
        permissionRequest?.cancel()
        val permissionRequestNotify = object : PermissionChecker() {
            override fun check(): Boolean {
                // Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so it counts as
                // granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Returns at once without clearing permissionRequest or relaunching this
                    // screen.
                    return true
                }
                val granted = PermissionUtils.hasPermissions(this@MainActivity, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                // Once granted, the field is cleared and MainActivity is started with CLEAR_TOP
                // and SINGLE_TOP, which brings an existing instance to the front instead of
                // stacking a new one.
                if (granted) {
                    permissionRequest = null
                    val intent = Intent(this@MainActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
                return granted
            }

            override fun onTimeout() {
                this@MainActivity.forceShowOpenAdAfterResume()
            }
        }
        permissionRequestNotify.start()
        permissionRequest = permissionRequestNotify
    }

    /**
     * Binds activity_main by hand. Each required view is looked up in turn, and missingId always
     * holds the id being looked up, so the first absent view is named in the exception at the end.
     * The ad container's inner frame is checked separately and throws at once with its own id. The
     * root view must be a LinearLayout or the cast fails.
     */
    override fun createBinding(): ViewBinding {
        val root: View = layoutInflater.inflate(R.layout.activity_main, null, false)
        var missingId = R.id.expandableListView
        val expandableListView = ViewBindings.findChildViewById(root, R.id.expandableListView) as RecyclerView?
        if (expandableListView != null) {
            missingId = R.id.imgArrowRight
            val imgArrowRight = ViewBindings.findChildViewById(root, R.id.imgArrowRight) as UIImageView?
            if (imgArrowRight != null) {
                missingId = R.id.imgFakeIcon
                val imgFakeIcon = ViewBindings.findChildViewById(root, R.id.imgFakeIcon) as ImageView?
                if (imgFakeIcon != null) {
                    missingId = R.id.imgIcon1
                    val imgIcon1 = ViewBindings.findChildViewById(root, R.id.imgIcon1) as RoundedImageView?
                    if (imgIcon1 != null) {
                        missingId = R.id.imgIcon2
                        val imgIcon2 = ViewBindings.findChildViewById(root, R.id.imgIcon2) as RoundedImageView?
                        if (imgIcon2 != null) {
                            missingId = R.id.imgIcon3
                            val imgIcon3 = ViewBindings.findChildViewById(root, R.id.imgIcon3) as RoundedImageView?
                            if (imgIcon3 != null) {
                                missingId = R.id.imgIcon4
                                val imgIcon4 = ViewBindings.findChildViewById(root, R.id.imgIcon4) as RoundedImageView?
                                if (imgIcon4 != null) {
                                    missingId = R.id.imgIcon5
                                    val imgIcon5 = ViewBindings.findChildViewById(root, R.id.imgIcon5) as RoundedImageView?
                                    if (imgIcon5 != null) {
                                        missingId = R.id.imgSearch
                                        val imgSearch = ViewBindings.findChildViewById(root, R.id.imgSearch) as ImageView?
                                        if (imgSearch != null) {
                                            missingId = R.id.includedAdContainer
                                            val includedAdContainer = ViewBindings.findChildViewById<View>(root, R.id.includedAdContainer)
                                            if (includedAdContainer != null) {
                                                val frameAdContainer = ViewBindings.findChildViewById(
                                                    includedAdContainer,
                                                    androidx.appcompat.app.langsupport.R.id.frameAdContainer
                                                ) as FrameAdLayout?
                                                if (frameAdContainer == null) {
                                                    val resourceName = includedAdContainer.resources
                                                        .getResourceName(androidx.appcompat.app.langsupport.R.id.frameAdContainer)
                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                }
                                                // Wraps the included container and its frame; the
                                                // container itself must be a UIFrameLayout.
                                                val adContainer = AdContainerBinding(includedAdContainer as UIFrameLayout, frameAdContainer)
                                                missingId = R.id.llLockYourApp
                                                val llLockYourApp = ViewBindings.findChildViewById(root, R.id.llLockYourApp) as LinearLayout?
                                                if (llLockYourApp != null) {
                                                    missingId = R.id.llSetting
                                                    val llSetting = ViewBindings.findChildViewById(root, R.id.llSetting) as UIFrameLayout?
                                                    if (llSetting != null) {
                                                        missingId = R.id.llTheme
                                                        val llTheme = ViewBindings.findChildViewById(root, R.id.llTheme) as UIFrameLayout?
                                                        if (llTheme != null) {
                                                            missingId = R.id.tvCountApp
                                                            val tvCountApp = ViewBindings.findChildViewById(root, R.id.tvCountApp) as TextView?
                                                            if (tvCountApp != null) {
                                                                missingId = R.id.tvMore
                                                                val tvMore = ViewBindings.findChildViewById(root, R.id.tvMore) as TextView?
                                                                if (tvMore != null) {
                                                                    return ActivityMainBinding(
                                                                        root as LinearLayout,
                                                                        expandableListView,
                                                                        imgArrowRight,
                                                                        imgFakeIcon,
                                                                        imgIcon1,
                                                                        imgIcon2,
                                                                        imgIcon3,
                                                                        imgIcon4,
                                                                        imgIcon5,
                                                                        imgSearch,
                                                                        adContainer,
                                                                        llLockYourApp,
                                                                        llSetting,
                                                                        llTheme,
                                                                        tvCountApp,
                                                                        tvMore
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId still holds that view's id.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        // Sets a custom native layout for each of three ad sources and shows the ad in the
        // included container's frame.
        val frameAdLayout = (binding as ActivityMainBinding).includedAdContainer.frameAdContainer
        val options = NativeAdOptions()
        options.unifiedLayoutId = R.layout.custom_ad_item_unified_native
        options.pangleLayoutId = R.layout.custom_ad_item_pangle_native
        options.madLayoutId = R.layout.custom_ad_item_mad_native
        options.useCustomLayout = true
        displayCustomNativeAdToView(frameAdLayout, options)
    }

    override fun bindEvents() {
        // One listener instance serves all five clickable views.
        val clickListener = SharedClickListener(this, 9)
        (binding as ActivityMainBinding).llLockYourApp.setOnClickListener(clickListener)
        (binding as ActivityMainBinding).imgSearch.setOnClickListener(clickListener)
        (binding as ActivityMainBinding).llTheme.setOnClickListener(clickListener)
        (binding as ActivityMainBinding).llSetting.setOnClickListener(clickListener)
        (binding as ActivityMainBinding).imgFakeIcon.setOnClickListener(clickListener)
    }

    /**
     * Order of choices: a promo app shows its dialog and stops. Otherwise, when isRemoveShimmer()
     * is false, a random draw picks either the rating dialog or the exit ad dialog. When it is
     * true, the rating dialog is always tried. Any failure building or showing that dialog falls
     * back to the exit ad dialog.
     */
    override fun onBackPressed() {
        if (isPromoApp()) {
            showDialogPromoApp()
            return
        }
        if (!isRemoveShimmer()) {
            var showRating = false
            // With SHOW_POPUP_RATING off, showRating stays false and the exit ad dialog shows.
            if (AppPrefs.getBoolean("SHOW_POPUP_RATING", true)) {
                val rand = Random()
                var rating = 0
                try {
                    val preferences: SharedPreferences = getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE)
                    var versionCode = 0L
                    try {
                        // If this lookup fails, versionCode stays 0 and the key read below is
                        // app_rating_v0.
                        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                        if (packageInfo != null) {
                            versionCode = when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> packageInfo.longVersionCode
                                else -> @Suppress("DEPRECATION") packageInfo.versionCode.toLong()
                            }
                        }
                    } catch (ignore: Throwable) {
                    }
                    // The rating saved for this build is read first, then a build-independent one
                    // if that is 0 or below; for versionCode 42 the keys are app_rating_v42, then
                    // app_rating.
                    rating = preferences.getInt("app_rating_v$versionCode", 0)
                    if (rating <= 0) {
                        rating = preferences.getInt("app_rating", 0)
                    }
                } catch (ignore: Throwable) {
                }
                // Users who already rated are asked less often
                showRating = when {
                    // nextInt(100) spans 0 to 99: a stored rating of 4 or more shows the dialog on
                    // 10 draws in 100, any lower positive rating on 25 in 100, and no rating on 50
                    // in 100.
                    rating >= 4 -> rand.nextInt(100) % 10 == 0
                    rating > 0 -> rand.nextInt(100) % 4 == 0
                    else -> rand.nextInt(100) % 2 == 0
                }
            }
            if (!showRating) {
                showExitAdDialog()
                return
            }
        }
        try {
            // An empty configured address falls back to a string resource.
            val feedbackEmail = if (TextUtils.isEmpty(AppSettings.feedbackEmail)) {
                getString(androidx.appcompat.app.langsupport.R.string.AP_FEEDBACK)
            } else {
                AppSettings.feedbackEmail
            }
            // Feedback subject carries the app name, device model, OS release and current time.
            val message = "${getString(R.string.app_name)} (1.3.0): [${Build.MODEL}, ${Build.VERSION.RELEASE}] ${Date().toString()}"
            val options = RatingDialogOptions(this)
            options.threshold = 5L
            options.feedbackEmail = feedbackEmail
            options.style = 2
            options.feedbackSubject = message
            options.cancelable = true
            options.listener = MainActivityCallbacks(this)
            // Options are attached before show so the dialog uses the threshold, style, feedback
            // fields and listener set above.
            val dialog = SmartAppRatingDialog(this, 0)
            dialog.options = options
            dialog.show()
        } catch (ignore: Throwable) {
            showExitAdDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageReceiver = PackageChangeReceiver()
        packageReceiver!!.listener = packageListener
        packageReceiver!!.register(this)
        this.mAdapter = AppListAdapter(this)
        this.mAdapter!!.viewModel = this.viewModel
        this.mAdapter?.resultLauncher = this.activityLauncher
        this.mAdapter?.setOnItemClickListener(AppItemClickListener(this))
        // The public adapter field points to the same instance, typed as DialogHandle.
        adapter = mAdapter
        (binding as ActivityMainBinding).expandableListView.setHasFixedSize(true)
        (binding as ActivityMainBinding).expandableListView.layoutManager = WrapLinearLayoutManager(this)
        (binding as ActivityMainBinding).expandableListView.adapter = this.mAdapter
        // Observed with this activity as lifecycle owner; each emission rebuilds the icon row and
        // the list through showProtectedApps.
        viewModel.database.getLockDao().getLockedApps().observe(this) { showProtectedApps(this, it) }
        // A new instance starts with no ad closed.
        adShownState = STATE_AD_SHOW_UNKNOWN
        loadInterstitialAd(DefaultUnitAction)
        // The lock service starts only when every required permission is granted and
        // ENABLE_APP_LOCK is on, which it is by default.
        if (PermissionUtils.hasAllPermissions(this) && AppPrefs.getBoolean("ENABLE_APP_LOCK", true)) {
            ServiceLauncher(this).start(MyService::class.java)
        }
    }

    override fun onDestroy() {
        // Stops the pending permission check and unregisters the receiver before super.onDestroy.
        permissionRequest?.cancel()
        packageReceiver?.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // After an ad close has opened a screen, returning here sets state 2 and loads the next
        // interstitial; later resumes skip this.
        if (adShownState == STATE_AD_SHOWED) {
            adShownState = 2
            loadInterstitialAd(ResumeUnitAction)
        }
    }
}
