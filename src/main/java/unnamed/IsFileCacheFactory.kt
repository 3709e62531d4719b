/*
 * Koin definition that builds CommonGetIsFileCache from the cache repository and the diagnostic
 * event sender, both resolved by type.
 */
package unnamed

import com.unity3d.ads.core.domain.CommonGetIsFileCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsFileCacheFactory : (Scope, ParametersHolder) -> CommonGetIsFileCache {
    companion object {
        val INSTANCE = IsFileCacheFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CommonGetIsFileCache {
        // Both lookups run again on each invoke.
        return CommonGetIsFileCache(
            cacheRepository = scope.get(),
            sendDiagnosticEvent = scope.get()
        )
    }

}
