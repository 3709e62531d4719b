package unnamed

import android.content.Context
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader

/**
 * Single-scoped provider for the ad cache asset loader, built only from the Android Context.
 */
object AdCacheAssetLoaderFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The label strings passed with the scope and parameters only name the receivers; only the
        // Context class selects what is resolved.
        return provideGetAdCacheAssetLoader(
            (MiscUtils.resolve(
                p1 as DependencyScope, "\$this\$single", p2 as ParametersHolder, "it",
                Context::class.java, null, null
            ) as Context)
        )
    }
}
