package unnamed

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonClearCacheDefinition : Function2<Scope, ParametersHolder, CommonClearCache> {
    override fun invoke(scope:Scope, parameters:ParametersHolder): CommonClearCache {
        // Both dependencies come from the same scope with no qualifier, and the casts assume
        // get returns exactly those types.
        return CommonClearCache(scope.get(CacheRepository::class, null) as CacheRepository, scope.get(SendDiagnosticEvent::class, null) as SendDiagnosticEvent)
    }
}
