// Stand-ins for the Google Mobile Ads SDK's QueryInfo and QueryInfoGenerationCallback (no registry serves the SDK), as the Unity SCAR signal shard ScarSignalGenerator in unnamed/ uses them: no signal can be generated here, so generation fails.
package com.google.android.gms.ads.query

import android.content.Context
import com.google.android.gms.ads.AdFormat

class QueryInfo {
    companion object {
        /**
         * Fails at once, inside this call; the SDK answers later.
         */
        @JvmStatic fun generate(context: Context, format: AdFormat, request: Any?, callback: QueryInfoGenerationCallback) =
            callback.onFailure("Google Mobile Ads SDK is not available")
    }
}

abstract class QueryInfoGenerationCallback {
    abstract fun onFailure(errorMessage: String)
}
