/*
 * Koin definition that resolves a Context through MiscUtils.checkedGet and returns what
 * provideGetWebViewCacheAssetLoader builds from it.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebViewCacheAssetLoaderFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // The cast to Context makes a resolution of any other type fail here, before the provider
        // is called.
        return provideGetWebViewCacheAssetLoader(
            (MiscUtils.checkedGet(
                scope as Scope, "\$this\$single", parameters as ParametersHolder, "it",
                Context::class.java, null, null
            ) as Context)
        )
    }
}
