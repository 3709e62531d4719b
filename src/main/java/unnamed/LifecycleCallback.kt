package unnamed

/**
 * LockAppActivity's reload: the tab lists the freshly loaded apps.
 */
open class LifecycleCallback(private val fragment: AppListFragment) : AppLockRepository.FetchCallback {
    override fun onFinish() {
        fragment.showApps()
    }
}

class LifecycleCallbackAlt(fragment: SystemAppListFragment) : LifecycleCallback(fragment)
