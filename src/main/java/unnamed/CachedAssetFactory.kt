/*
 * Koin definition that builds GetCachedAsset from a cache repository and a context, both resolved
 * from the scope by type.
 */
package unnamed

import com.unity3d.ads.core.domain.GetCachedAsset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CachedAssetFactory : (Scope, ParametersHolder) -> GetCachedAsset {
    companion object {
        val INSTANCE = CachedAssetFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): GetCachedAsset {
        // params is ignored, so arguments passed at injection have no effect.
        return GetCachedAsset(
            cacheRepository = scope.get(),
            context = scope.get()
        )
    }

}
