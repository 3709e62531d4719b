package unnamed

/**
 * LockAppActivity's reload: the tab lists the freshly loaded apps.
 */
open class LifecycleCallback(private val fragment: FragmentPresenter) : AppLockRepository.FetchCallback {
    override fun onFinish() {
        fragment.showApps()
    }
}

class LifecycleCallbackAlt(fragment: FragmentPresenterAlt) : LifecycleCallback(fragment)
