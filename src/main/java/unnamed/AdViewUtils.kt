package unnamed

import android.view.ViewGroup
import androidx.appcompat.mad.widget.FrameAdLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import unnamed.AdMediationBridge as MediationBridge
import unnamed.AdNetwork as AdFormat
import unnamed.Logger2 as AdLog
import unnamed.NativeAdCallback as AdCallback
import unnamed.PartnerAdBridge as NetworkBridge
import unnamed.TextUtil as BuilderUtil

/**
 * The ad framework's helpers for ad slots: results of a native or banner request reach the slot's
 * callback, and a failed slot with no house ad is cleared. (The library bodies that were merged
 * into this class are in AdViewUtilsLib.kt.)
 */
class AdViewUtils {

    companion object {
        @JvmStatic
        fun cleanupTemplateView(adContainer: ViewGroup?, forceDestroy: Boolean) {
            try {
                // A forced destroy skips cleanup entirely. Without it, the parent layout is
                // cleared only when its template view is missing or empty. All errors are
                // swallowed.
                if (!forceDestroy && adContainer != null) {
                    val parent = adContainer.parent
                    if (parent is FrameAdLayout) {
                        val vg = parent.templateView
                        if (vg == null || vg.childCount == 0) {
                            parent.c()
                        }
                    }
                }
            } catch (ignored: Throwable) {
            }
        }

        @JvmStatic
        fun notifyAdClicked(adFormat: AdFormat, adContainer: ViewGroup?, callback: AdCallback?) {
            if (AppSettings.debugLog) {
                AdLog.debug(BuilderUtil.builder("Ad Clicked: ").append(adFormat.name).toString())
            }
            if (callback == null) {
                return
            }
            try {
                // The click is recorded on the container so that a later load failure can still be
                // reported.
                adContainer?.setTag(268435459, true)
            } catch (ignored: Throwable) {
            }
            callback.onNAdClicked(adFormat)
        }

        @JvmStatic
        fun notifyAdFailed(
            adFormat: AdFormat,
            force: Boolean,
            adContainer: ViewGroup?,
            errorMsg: String?,
            callback: AdCallback?
        ) {
            if (AppSettings.debugLog) {
                AdLog.warn("Ad Failed, msg: $errorMsg")
            }
            if (callback == null) {
                cleanupTemplateView(adContainer, force)
                return
            }

            var existingAdView = false
            if (adContainer != null && adContainer.childCount > 0) {
                val child = adContainer.getChildAt(0)
                existingAdView = when {
                    child is AdView || child is AdManagerAdView -> true
                    MediationBridge.AdBridge?.hasAdView(child) == true -> true
                    NetworkBridge.AdBridge?.hasAdView(child) == true -> true
                    else -> false
                }
            }

            // With no ad view in the first child, the error is always delivered. When an ad is
            // already shown, the error is delivered only once after a click, and the tag is
            // cleared so the next failure stays silent.
            if (!existingAdView) {
                cleanupTemplateView(adContainer, force)
                callback.onNAdError(adFormat, adContainer, errorMsg)
                return
            }

            var isClickDelivery = false
            try {
                // The click tag is set when a click is delivered. Reading it is wrapped in try
                // because any tag value or a failing view must not break error reporting.
                isClickDelivery = adContainer?.getTag(268435459) as? Boolean ?: false
            } catch (ignored: Throwable) {
            }

            if (isClickDelivery) {
                try {
                    adContainer?.setTag(268435459, false)
                } catch (ignored: Throwable) {
                }
                cleanupTemplateView(adContainer, force)
                callback.onNAdError(adFormat, adContainer, errorMsg)
            } else if (AppSettings.debugLog) {
                AdLog.warn("View already has an ad and it not yet clicked. It's not throw any an error as onNAdError()")
            }
        }

        @JvmStatic
        fun notifyAdRequested(adFormat: AdFormat, adContainer: ViewGroup?, callback: AdCallback?) {
            if (AppSettings.debugLog) {
                AdLog.debug(BuilderUtil.builder("Ad Requested: ").append(adFormat.name).toString())
            }
        }

        @JvmStatic
        fun notifyAdLoaded(adFormat: AdFormat, adContainer: ViewGroup?, adInstance: Any?, callback: AdCallback?) {
            if (AppSettings.debugLog) {
                AdLog.debug(BuilderUtil.builder("Ad Loaded: ").append(adFormat.name).toString())
            }
            callback?.onNAdLoaded(adFormat, adContainer, adInstance)
        }

        @JvmStatic
        fun setPlacementIdSafely(callback: AdCallback?, placementId: String?) {
            try {
                callback?.setPlacementId(placementId)
            } catch (ignored: Throwable) {
            }
        }
    }
}
