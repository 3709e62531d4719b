// Stands in for the Unity ads SDK.
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsTokenListener

object UnityAdsImplementation {
    /**
     * Listener never called.
     */
    @JvmStatic fun getToken(listener: IUnityAdsTokenListener) {}
}
