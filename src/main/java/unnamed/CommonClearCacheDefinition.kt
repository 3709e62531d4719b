package unnamed

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonClearCacheDefinition : Function2<Scope, ParametersHolder, CommonClearCache> {
    override fun invoke(p1:Scope, p2:ParametersHolder): CommonClearCache {
        val `$this$single`:Scope = p1

        // Both dependencies come from the same scope with no qualifier, and the casts assume
        // resolve returns exactly those types.
        return CommonClearCache(`$this$single`.resolve(null, CacheRepository::class, null) as CacheRepository, `$this$single`.resolve(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent)
    }
}
