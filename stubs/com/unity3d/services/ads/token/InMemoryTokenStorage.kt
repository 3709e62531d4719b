// Stands in for the Unity ads SDK.
package com.unity3d.services.ads.token

import com.unity3d.services.core.di.IServiceComponent

class InMemoryTokenStorage : TokenStorage, IServiceComponent {
    companion object {
        @JvmStatic fun onTokenReady(token: String?) {}
    }
}
