package unnamed

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset

/**
 * The three loaders are passed in constructor order: the cache loader for the web view, the ad
 * asset loader, then the cached asset lookup.
 */
val AndroidWebViewClientFactory: (Scope, ParametersHolder) -> AndroidWebViewClient = { scope, _ ->
    AndroidWebViewClient(
        scope.get(null, ClassRefs.of(GetWebViewCacheAssetLoader::class.java), null),
        scope.get(null, ClassRefs.of(GetAdAssetLoader::class.java), null),
        scope.get(null, ClassRefs.of(GetCachedAsset::class.java), null)
    )
}
