package unnamed

import android.app.Activity
import unnamed.NativeAdCallback as AdCallback

/**
 * show reports through the per-call AdCallback. setCallback installs a separate result listener.
 */
interface AdController {
    fun show(activity: Activity, adConfig: AdConfig, callback: AdCallback)

    fun setCallback(callback: ResultListener<AdResult>)

}
