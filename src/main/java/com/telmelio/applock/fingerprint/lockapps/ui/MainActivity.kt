package com.telmelio.applock.fingerprint.lockapps.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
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
import unnamed.ViewUtils as BindingUtils
import android.text.Html as HtmlUtils
import unnamed.MainActivityCallbacks
import unnamed.NativeAdOptions
import unnamed.PermissionUtils
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PermissionChecker
import unnamed.RatingDialogOptions
import unnamed.SectionHeader
import unnamed.ServiceLauncher
import unnamed.SharedClickListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import unnamed.ViewBinding
import java.util.ArrayList
import java.util.Date
import java.util.Random

class MainActivity : BaseActivity<ViewBinding>() {
    private var mAdapter: AppListAdapter? = null
    /** The list as SwitchRunnable's kind 20 closes it: back from the permission screen. */
    @JvmField
    var adapter: DialogHandle? = null
    private var packageReceiver: PackageChangeReceiver? = null
    private val myViewModel: DatabaseViewModel by ViewModelLazy(
        DatabaseViewModel::class,
        { this.viewModelStore },
        { this.defaultViewModelProviderFactory },
        { this.defaultViewModelCreationExtras }
    )

    companion object {
        const val DEFAULT_VALUE = 0
        private const val STATE_AD_SHOW_UNKNOWN = 0
        private const val STATE_AD_SHOWED = 1
        // Fills the summary row from the locked-app list and rebuilds the adapter rows. Called on
        // every change of the locked-apps LiveData, so each emission replaces all adapter items.
        fun showProtectedApps(activity: MainActivity, list: List<*>) {
            val arrayList: ArrayList<AppInfo> = AppLockRepository.filterLockedApps(list)
            val x2Var: ActivityMainBinding = activity.viewBinding!! as ActivityMainBinding
            val size: Int = arrayList.size
            // Up to five icons are shown. A slot past the list size gets a null drawable so an
            // icon from an earlier, longer list does not stay on screen.
            x2Var.imgIcon1.setImageDrawable(if (size >= 1) (arrayList[0] as AppInfo).icon else null)
            val bitmap: Drawable? = if (size >= 2) (arrayList[1] as AppInfo).icon else null
            x2Var.imgIcon2.setImageDrawable(bitmap)
            x2Var.imgIcon3.setImageDrawable(if (size >= 3) (arrayList[2] as AppInfo).icon else null)
            x2Var.imgIcon4.setImageDrawable(if (size >= 4) (arrayList[3] as AppInfo).icon else null)
            x2Var.imgIcon5.setImageDrawable(if (size >= 5) (arrayList[4] as AppInfo).icon else null)
            // 0 is View.VISIBLE and 8 is View.GONE, so empty slots take no space.
            x2Var.imgIcon1.visibility = if (size >= 1) 0 else 8
            x2Var.imgIcon2.visibility = if (size >= 2) 0 else 8
            x2Var.imgIcon3.visibility = if (size >= 3) 0 else 8
            x2Var.imgIcon4.visibility = if (size >= 4) 0 else 8
            x2Var.imgIcon5.visibility = if (size >= 5) 0 else 8
            // 4 is View.INVISIBLE, so the "more" label keeps its space even when hidden. With 7
            // locked apps, five icons and the label show and the count reads 7.
            x2Var.tvMore.visibility = if (size > 5) 0 else 4
            x2Var.imgArrowRight.visibility = 0
            (activity.viewBinding!! as ActivityMainBinding).tvCountApp.text = HtmlUtils.fromHtml("<font color='#FFFFFF'><b>" + size + "</font></b> " + activity.getText(
                R.string.apps_are_protected
            ).toString())
            val arrayList2: ArrayList<Any> = ArrayList()
            // isLocked follows whether the package name is one of the locked list's.
            val obj = list.map { (it as PackageLockModel).packageName }
            val it: Iterator<AppInfo> = AppLockRepository.cachedApps.iterator()
            while (it.hasNext()) {
                val next: AppInfo = it.next()
                // Only installed apps in the sensitive set become rows, whether locked or not.
                if (AppLockRepository.protectedPackages.contains(next.packageName)) {
                    next.isLocked = obj.contains(next.packageName)
                    arrayList2.add(next)
                }
            }
            val arrayList3: ArrayList<Any> = ArrayList()
            // The header stays first and expanded. Its count is the number of sensitive apps
            // found, not the number locked.
            arrayList3.add(SectionHeader(
                activity.getString(R.string.detecting_sensitive_apps, Integer.valueOf(arrayList2.size)),
                activity.getString(R.string.lock_sensitive_apps_to_protect_your_data),
                R.drawable.ic_sensitive_app
            ).apply { isExpanded = true })
            arrayList3.addAll(arrayList2)
            activity.mAdapter?.setItems(arrayList3)
        }
    }

    /**
     * Runs when the interstitial closes and opens the screen for the clicked view. Any other view
     * id only updates the state.
     */
    inner class AdClosedNavigator(private val activity: MainActivity, private val view: View) : StartTimeAdDisplayListener() {
        override fun onIAdClosed(network: AdNetwork) {
            // The state moves to 1 only from 0. Once onResume has set 2, later closes leave it
            // there, so the resume reload happens at most once per onCreate.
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

    object DefaultUnitAction : () -> Unit {
        override fun invoke() {
        }
    }

    object ResumeUnitAction : () -> Unit {
        override fun invoke() {
        }
    }

    // 0 = no ad closed yet, 1 = ad closed and a screen opened, 2 = handled on resume
    private var adShownState: Int = 0
    private var permissionRequest: PermissionChecker? = null
    /**
     * Adding or replacing a package reloads the app list. Removal triggers no reload.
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

    private val activityLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityContract(), MainActivityCallbacks(this))
    override fun onPermissionsReady() {
        // Any earlier watcher is cancelled first, so only one poll runs at a time.
        permissionRequest?.cancel()
        val permissionRequestNotify = object : PermissionChecker() {
            override fun check(): Boolean {
                // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so it counts as
                // granted.
                if (Build.VERSION.SDK_INT < 33) {
                    return true
                }
                val granted = PermissionUtils.hasPermissions(this@MainActivity, arrayOf("android.permission.POST_NOTIFICATIONS"))
                if (granted) {
                    permissionRequest = null
                    // CLEAR_TOP with SINGLE_TOP brings the existing MainActivity to the front
                    // instead of stacking a new one. Clearing the field first keeps a later
                    // onDestroy from cancelling a finished watcher.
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
     * Builds the binding by hand. missingId always holds the id being looked up, so the error
     * names the first view that is absent.
     */
    override fun createBinding(): ViewBinding {
        val inflate: View = layoutInflater.inflate(R.layout.activity_main, null, false)
        var missingId = R.id.expandableListView
        val expandableListView = BindingUtils.findChildViewById(R.id.expandableListView, inflate) as RecyclerView?
        if (expandableListView != null) {
            missingId = R.id.imgArrowRight
            val imgArrowRight = BindingUtils.findChildViewById(R.id.imgArrowRight, inflate) as UIImageView?
            if (imgArrowRight != null) {
                missingId = R.id.imgFakeIcon
                val imgFakeIcon = BindingUtils.findChildViewById(R.id.imgFakeIcon, inflate) as ImageView?
                if (imgFakeIcon != null) {
                    missingId = R.id.imgIcon1
                    val imgIcon1 = BindingUtils.findChildViewById(R.id.imgIcon1, inflate) as RoundedImageView?
                    if (imgIcon1 != null) {
                        missingId = R.id.imgIcon2
                        val imgIcon2 = BindingUtils.findChildViewById(R.id.imgIcon2, inflate) as RoundedImageView?
                        if (imgIcon2 != null) {
                            missingId = R.id.imgIcon3
                            val imgIcon3 = BindingUtils.findChildViewById(R.id.imgIcon3, inflate) as RoundedImageView?
                            if (imgIcon3 != null) {
                                missingId = R.id.imgIcon4
                                val imgIcon4 = BindingUtils.findChildViewById(R.id.imgIcon4, inflate) as RoundedImageView?
                                if (imgIcon4 != null) {
                                    missingId = R.id.imgIcon5
                                    val imgIcon5 = BindingUtils.findChildViewById(R.id.imgIcon5, inflate) as RoundedImageView?
                                    if (imgIcon5 != null) {
                                        missingId = R.id.imgSearch
                                        val imgSearch = BindingUtils.findChildViewById(R.id.imgSearch, inflate) as ImageView?
                                        if (imgSearch != null) {
                                            missingId = R.id.includedAdContainer
                                            val includedAdContainer = BindingUtils.findChildViewById(R.id.includedAdContainer, inflate)
                                            if (includedAdContainer != null) {
                                                // This view lives inside the included layout and
                                                // uses the library's id, so it is checked separately
                                                // with its own message.
                                                val frameAdContainer = BindingUtils.findChildViewById(
                                                    androidx.appcompat.app.langsupport.R.id.frameAdContainer,
                                                    includedAdContainer
                                                ) as FrameAdLayout?
                                                if (frameAdContainer == null) {
                                                    val resourceName = includedAdContainer.resources
                                                        .getResourceName(androidx.appcompat.app.langsupport.R.id.frameAdContainer)
                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                }
                                                val adContainer = AdContainerBinding(includedAdContainer as UIFrameLayout, frameAdContainer)
                                                missingId = R.id.llLockYourApp
                                                val llLockYourApp = BindingUtils.findChildViewById(R.id.llLockYourApp, inflate) as LinearLayout?
                                                if (llLockYourApp != null) {
                                                    missingId = R.id.llSetting
                                                    val llSetting = BindingUtils.findChildViewById(R.id.llSetting, inflate) as UIFrameLayout?
                                                    if (llSetting != null) {
                                                        missingId = R.id.llTheme
                                                        val llTheme = BindingUtils.findChildViewById(R.id.llTheme, inflate) as UIFrameLayout?
                                                        if (llTheme != null) {
                                                            missingId = R.id.tvCountApp
                                                            val tvCountApp = BindingUtils.findChildViewById(R.id.tvCountApp, inflate) as TextView?
                                                            if (tvCountApp != null) {
                                                                missingId = R.id.tvMore
                                                                val tvMore = BindingUtils.findChildViewById(R.id.tvMore, inflate) as TextView?
                                                                if (tvMore != null) {
                                                                    return ActivityMainBinding(
                                                                        inflate as LinearLayout,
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
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        val frameAdLayout = (viewBinding!! as ActivityMainBinding).includedAdContainer.frameAdContainer
        val build = NativeAdOptions()
        // One layout per ad network. useCustomLayout makes the call use these instead of the
        // defaults.
        build.unifiedLayoutId = R.layout.custom_ad_item_unified_native
        build.pangleLayoutId = R.layout.custom_ad_item_pangle_native
        build.madLayoutId = R.layout.custom_ad_item_mad_native
        build.useCustomLayout = true
        displayCustomNativeAdToView(frameAdLayout, build)
    }

    override fun bindEvents() {
        val clickListener = SharedClickListener(this, 9)
        (viewBinding!! as ActivityMainBinding).llLockYourApp.setOnClickListener(clickListener)
        (viewBinding!! as ActivityMainBinding).imgSearch.setOnClickListener(clickListener)
        (viewBinding!! as ActivityMainBinding).llTheme.setOnClickListener(clickListener)
        (viewBinding!! as ActivityMainBinding).llSetting.setOnClickListener(clickListener)
        (viewBinding!! as ActivityMainBinding).imgFakeIcon.setOnClickListener(clickListener)
    }

    override fun onBackPressed() {
        // A promo dialog takes precedence over both the rating dialog and the exit ad.
        if (isPromoApp()) {
            showDialogPromoApp()
            return
        }
        // When isRemoveShimmer() is true, the random check is skipped and the rating dialog is
        // tried directly.
        if (!isRemoveShimmer()) {
            var showRating = false
            if (AppPrefs.getBoolean("SHOW_POPUP_RATING", true)) {
                val rand = Random()
                var rating = 0
                try {
                    val preferences: SharedPreferences = getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE)
                    var versionCode = 0L
                    try {
                        // If the version lookup fails, versionCode stays 0 and the key becomes
                        // "app_rating_v0".
                        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                        if (packageInfo != null) {
                            versionCode = when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> packageInfo.longVersionCode
                                else -> @Suppress("DEPRECATION") packageInfo.versionCode.toLong()
                            }
                        }
                    } catch (ignore: Throwable) {
                    }
                    // A rating stored for this version takes precedence. The generic key is only a
                    // fallback when that value is 0 or missing.
                    rating = preferences.getInt("app_rating_v$versionCode", 0)
                    if (rating <= 0) {
                        rating = preferences.getInt("app_rating", 0)
                    }
                } catch (ignore: Throwable) {
                }
                // Users who already rated are asked less often
                showRating = when {
                    // nextInt(100) gives 0..99. %10 == 0 matches 10 values (10%), %4 == 0 matches
                    // 25 (25%), %2 == 0 matches 50 (50%).
                    rating >= 4 -> rand.nextInt(100) % 10 == 0
                    rating > 0 -> rand.nextInt(100) % 4 == 0
                    else -> rand.nextInt(100) % 2 == 0
                }
            }
            // When the dialog is not picked, the exit ad dialog is shown instead.
            if (!showRating) {
                showExitAdDialog()
                return
            }
        }
        try {
            // An empty configured address falls back to the string resource.
            var feedbackEmail = if (TextUtils.isEmpty(AppSettings.feedbackEmail)) {
                getString(androidx.appcompat.app.langsupport.R.string.AP_FEEDBACK)
            } else {
                AppSettings.feedbackEmail
            }
            var message = "${getString(R.string.app_name)} (1.3.0): [${Build.MODEL}, ${Build.VERSION.RELEASE}] ${Date().toString()}"
            val options = RatingDialogOptions(this)
            // A threshold of 5 treats only a five-star rating as positive.
            options.threshold = 5L
            options.feedbackEmail = feedbackEmail
            options.style = 2
            options.feedbackSubject = message
            options.cancelable = true
            options.listener = MainActivityCallbacks(this)
            val dialog = SmartAppRatingDialog(this, 0)
            dialog.options = options
            dialog.show()
        } catch (ignore: Throwable) {
            // If building or showing the dialog throws, back still leads to the exit ad.
            showExitAdDialog()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The receiver is registered here and unregistered in onDestroy, so both must stay paired.
        packageReceiver = PackageChangeReceiver()
        packageReceiver!!.listener = packageListener
        packageReceiver!!.register(this)
        // The adapter must exist before the observer is attached, because showProtectedApps writes
        // into it.
        this.mAdapter = AppListAdapter(this)
        this.mAdapter!!.viewModel = this.myViewModel
        this.mAdapter?.resultLauncher = this.activityLauncher2
        this.mAdapter?.setOnItemClickListener(AppItemClickListener(this))
        adapter = mAdapter
        (viewBinding!! as ActivityMainBinding).expandableListView.setHasFixedSize(true)
        (viewBinding!! as ActivityMainBinding).expandableListView.layoutManager = WrapLinearLayoutManager(this)
        (viewBinding!! as ActivityMainBinding).expandableListView.adapter = this.mAdapter
        myViewModel.database.getLockDao().getLockedApps().observe(this) { showProtectedApps(this, it) }
        adShownState = 0
        loadInterstitialAd(DefaultUnitAction)
        // The service starts only when every lock permission is held and the app-lock flag is on.
        // The flag defaults to on.
        if (PermissionUtils.hasAllPermissions(this) && AppPrefs.getBoolean("ENABLE_APP_LOCK", true)) {
            ServiceLauncher(this).start(MyService::class.java)
        }
    }

    override fun onDestroy() {
        permissionRequest?.cancel()
        packageReceiver?.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // After an ad-triggered navigation, returning here reloads an interstitial once and marks
        // the state as 2.
        if (adShownState == 1) {
            adShownState = 2
            loadInterstitialAd(ResumeUnitAction)
        }
    }
}
