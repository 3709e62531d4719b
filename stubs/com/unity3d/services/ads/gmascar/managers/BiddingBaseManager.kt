// Stands in for the Unity ads SDK.
package com.unity3d.services.ads.gmascar.managers

class BiddingBaseManager {
    companion object {
        @JvmStatic fun a(manager: BiddingBaseManager) {}
    }
}
