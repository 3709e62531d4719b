package unnamed

import android.content.Context
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader

/**
 * Single-scoped provider for the web view cache asset loader, built from the Android Context
 * alone.
 */
object WebViewCacheAssetLoaderFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the Context class decides resolution; the label strings just name the receivers.
        return provideGetWebViewCacheAssetLoader(
            (MiscUtils.resolve(
                p1 as DependencyScope, "\$this\$single", p2 as ParametersHolder, "it",
                Context::class.java, null, null
            ) as Context)
        )
    }
}
