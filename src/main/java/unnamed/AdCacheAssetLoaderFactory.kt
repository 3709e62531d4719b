/*
 * Koin definition that resolves an Android Context through MiscUtils.checkedGet and returns
 * whatever provideGetAdCacheAssetLoader builds from that Context.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdCacheAssetLoaderFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // The checkedGet result is cast to Context, so a resolution of any other type fails here,
        // before the provider is called.
        return provideGetAdCacheAssetLoader(
            (MiscUtils.checkedGet(
                scope as Scope, "\$this\$single", parameters as ParametersHolder, "it",
                Context::class.java, null, null
            ) as Context)
        )
    }
}
