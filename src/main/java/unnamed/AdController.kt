package unnamed

import android.app.Activity

/**
 * show reports through the per-call NativeAdCallback. setCallback installs a separate result listener.
 */
interface AdController {
    fun show(activity: Activity, adConfig: AdConfig, callback: NativeAdCallback)

    fun setCallback(callback: ResultListener<AdResult>)

}
