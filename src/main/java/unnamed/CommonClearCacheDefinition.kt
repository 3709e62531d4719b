package unnamed

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

object CommonClearCacheDefinition : Function2<Scope, ParametersHolder, CommonClearCache> {
    override fun invoke(p1:Scope, p2:ParametersHolder): CommonClearCache {
        val `$this$single`:Scope = p1

        // Both dependencies come from the same scope with no qualifier, and the casts assume
        // resolve returns exactly those types.
        return CommonClearCache(`$this$single`.resolve(null, ClassRefs.of(CacheRepository::class.java), null) as CacheRepository, `$this$single`.resolve(null, ClassRefs.of(SendDiagnosticEvent::class.java), null) as SendDiagnosticEvent)
    }
}
