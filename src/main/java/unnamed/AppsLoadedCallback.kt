package unnamed

/**
 * LockAppActivity's reload: the tab lists the freshly loaded apps.
 */
open class AppsLoadedCallback(private val fragment: FragmentPresenter) : AppLockRepository.FetchCallback {
    override fun onFinish() {
        fragment.showApps()
    }
}

class SystemAppsLoadedCallback(fragment: FragmentPresenterAlt) : AppsLoadedCallback(fragment)
