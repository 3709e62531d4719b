package unnamed

import android.view.View
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity

/**
 * Click listener shared by several views of a screen; kind 9 is the main screen's navigation,
 * which opens the clicked screen once the interstitial closes.
 */
class SharedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only kind 9 acts; any other kind ignores the click.
        when (kind) {
            9 -> {
                // For kind 9, target must be a MainActivity or the cast throws.
                val activity = target as MainActivity
                activity.showInterstitialAd(activity.AdClosedNavigator(activity, view), true)
            }
        }
    }
}
