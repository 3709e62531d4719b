/*
 * When the repository fetch finishes, posts a SwitchRunnable with the fixed argument 21 to the
 * splash activity through postSync.
 */
package unnamed

import com.telmelio.applock.fingerprint.lockapps.ui.SplashActivity

class SplashFinishListener(
    @JvmField val activity: SplashActivity
) : AppLockRepository.FetchCallback {
    override fun onFinish() {
        activity.postSync(SwitchRunnable(activity, 21))
    }
}
