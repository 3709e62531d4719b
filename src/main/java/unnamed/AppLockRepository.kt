/*
 * Keeps an in-memory list of launcher apps and marks which of them are locked. fetchData fills
 * cachedApps on the IO dispatcher and then calls the callback on the main thread. filterLockedApps
 * and refreshLockedApps read and change the AppInfo objects in that list, so they find nothing
 * until a fetch has finished. Locked state comes either from a supplied list of PackageLockModel
 * or from the Room lock DAO, and two lists of package names are also exposed.
 */
package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SearchActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object AppLockRepository {

    /**
     * Swallows any uncaught failure in fetchData's coroutine, including one thrown by the
     * main-thread callback, so such a failure ends silently and onFinish may never run.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {

        }
    }


    interface FetchCallback {
        fun onFinish()
    }

    @JvmField
    var cachedApps = mutableListOf<AppInfo>()


    @JvmStatic
    fun fetchData(
        context: FragmentActivity, callback: FetchCallback
    ) {
        // Runs in the activity's lifecycle scope, so if the activity is destroyed first the
        // coroutine is cancelled and neither cachedApps nor the callback is touched.
        context.lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            val apps: MutableList<AppInfo> = ArrayList()
            try {
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val packages = context.packageManager.queryIntentActivities(
                    intent, 0
                )
                for (pkg in packages) {
                    try {
                        // Skips this one package name. An error for a single package is caught
                        // below, so one bad entry does not abort the list. An app with several
                        // launcher activities gets one entry per activity.
                        if (pkg.activityInfo.packageName != "com.applock.fingerprint.privacy.password.lockapps"
                        ) {
                            val appInfo = context.packageManager.getApplicationInfo(
                                pkg.activityInfo.packageName, 0
                            )
                            val appName = appInfo.loadLabel(context.packageManager)
                                .toString()
                            val pkgName = appInfo.packageName
                            val icon = appInfo.loadIcon(
                                context.packageManager
                            )
                            val app = AppInfo(appName, pkgName, icon)
                            // System apps that have not been updated
                            if (appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_SYSTEM) {
                                // Set only when FLAG_SYSTEM is on and FLAG_UPDATED_SYSTEM_APP is
                                // off; with both bits set the masked value no longer equals
                                // FLAG_SYSTEM, so an updated system app stays non-system.
                                app.isSystem = true
                            }
                            apps.add(app)
                        }
                    } catch (_: Throwable) {
                    }
                }
                // Puts null names last and otherwise compares name2 to name1 ignoring case, so
                // names come out in descending order, for example "Zoom" before "Chrome".
                val comparator = Comparator<AppInfo> { app1, app2 ->
                    val name1 = app1.name
                    val name2 = app2.name
                    if (name1 == name2) {
                        return@Comparator 0
                    } else if (name1 == null) {
                        return@Comparator 1
                    } else if (name2 == null) {
                        return@Comparator -1
                    }
                    name2.compareTo(name1, ignoreCase = true)
                }
                if (apps.size > 1) {
                    Collections.sort(apps, comparator)
                }
            } catch (_: Throwable) {
            }
            // Runs even when the outer try failed, publishing whatever was collected so far. The
            // list is replaced, not merged, so earlier AppInfo objects and their isLocked flags
            // are dropped.
            cachedApps = apps

            withContext(Dispatchers.Main + exceptionHandler) {
                callback.onFinish()
            }
        }

    }

    /**
     * Marks and returns the cached apps whose package name is one of lockedList's. A match sets
     * isLocked but never clears it.
     */
    fun filterLockedApps(lockedList: List<*>): ArrayList<AppInfo> {
        val lockedApps = ArrayList<AppInfo>()
        // Every element must be a PackageLockModel; any other element throws ClassCastException.
        val lockedNames = lockedList.map { (it as PackageLockModel).packageName }
        for (app in cachedApps) {
            if (lockedNames.contains(app.packageName)) {
                app.isLocked = true
                lockedApps.add(app)
            }
        }
        return lockedApps
    }

    suspend fun refreshLockedApps(activity: SearchActivity): List<AppInfo> {
        if(AppDatabase.INSTANCE == null){
            // Builds the database file data.db from the application context on first use, and
            // later calls reuse AppDatabase.INSTANCE.
            AppDatabase.INSTANCE = Room.databaseBuilder(
                activity.applicationContext,
                AppDatabase::class.java, "data.db"
            ).build()
        }
        val lockedList = AppDatabase.INSTANCE!!.getLockDao().getAll()
        val lockedNames = lockedList.map { it.packageName }
        for (app in cachedApps) {
            // Unlike filterLockedApps, this sets isLocked both ways, so an app no longer in the
            // DAO becomes unlocked again. The returned list is cachedApps itself, not a copy.
            app.isLocked = lockedNames.contains(app.packageName)
        }
        return cachedApps
    }

    val systemPackages = arrayListOf(
        "com.android.settings",
        "com.android.vending",
    )

    @JvmField
    val protectedPackages = arrayListOf(
        "mobile.acb.com.vn",
        "vn.com.techcombank.bb.app",
        "vn.com.techcombank.bb.corp.app",
        "com.VCB",
        "com.tpb.mb.gprsandroid",
        "com.mbmobile",
        "com.vietinbank.ipay",
        "com.vnpay.bidv",
        "com.vnpay.Agribank3g",
        "com.vnpay.hdbank",
        "com.vnpay.vpbankonline",
        "com.mservice.momotransfer",
        "com.bplus.vtpay",
        "com.coinbase.android",
        "com.binance.dev",
        "com.vnid",
        "com.android.settings",
        "com.zing.zalo",
        "de.androidpit.app",
        "com.android.vending",
        "com.facebook.orca",
        "com.facebook.katana",
        "com.facebook.lite",
        "com.android.contacts",
        "com.android.chrome",
        "com.instagram.android",
        "com.twitter.android",
        "org.mozilla.firefox",
        "com.android.dialer",
        "com.ss.android.ugc.trill",
        "com.whatsapp",
        "com.snapchat.android",
        "com.kakao.talk",
        "org.telegram.messenger",
        "com.spotify.music",
        "com.mojang.minecraftpe",
        "com.riotgames.league.wildrift",
        "com.paypal.android.p2pmobile",
        "com.eg.android.AlipayGphone",
        "com.tencent.mm",
        "com.innersloth.spacemafia",
        "com.garena.game.kgtw",
        "com.taobao.taobao",
        "com.android.mms",
        "com.google.android.gm",
        "com.google.android.calendar",
        "com.google.android.contacts",
        "com.google.android.apps.docs",
        "com.google.android.apps.photos",
        "com.google.android.youtube",
        "com.google.android.apps.messaging",
        "com.zhiliaoapp.musically",
        "com.squareup.cash",
        "co.mona.android",
        "us.zoom.videomeetings",
        "com.venmo",
        "com.discord",
        "com.enflick.android.TextNow",
        "com.microsoft.teams",
        "com.reddit.frontpage",
        "com.life360.android.safetymapd",
        "com.ringapp",
    )
}
