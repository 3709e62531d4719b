package unnamed

/**
 * LockAppActivity's reload: the tab lists the freshly loaded apps.
 */
open class AppsLoadedCallback(private val fragment: AppListFragment) : AppLockRepository.FetchCallback {
    override fun onFinish() {
        fragment.showApps()
    }
}

/**
 * The same reload; only the fragment type differs.
 */
class SystemAppsLoadedCallback(fragment: SystemAppListFragment) : AppsLoadedCallback(fragment)
