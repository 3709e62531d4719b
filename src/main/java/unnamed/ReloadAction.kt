package unnamed

import com.telmelio.applock.fingerprint.lockapps.ui.activity.SearchActivity

/**
 * The search screen's reload: the list is filled again from the loaded apps.
 */
class ReloadAction(private val activity: SearchActivity) : AppLockRepository.FetchCallback {
    /**
     * Called when the repository fetch finishes, whatever it loaded.
     */
    override fun onFinish() {
        activity.setDataRecyclerView()
    }
}
