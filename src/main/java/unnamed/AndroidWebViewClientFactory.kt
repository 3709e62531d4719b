/*
 * Koin definition that builds an AndroidWebViewClient from the web view cache asset loader, the ad
 * asset loader and GetCachedAsset, all resolved from the scope without qualifiers.
 */
package unnamed

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidWebViewClientFactory: (Scope, ParametersHolder) -> AndroidWebViewClient = { scope, _ ->
    AndroidWebViewClient(
        scope.get(GetWebViewCacheAssetLoader::class, null),
        scope.get(GetAdAssetLoader::class, null),
        scope.get(GetCachedAsset::class, null)
    )
}
