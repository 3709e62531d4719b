package unnamed

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Builds the shared cache file use case from the cache repository and the diagnostic sender.
 */
object CommonCacheFileFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): CommonCacheFile {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Argument order follows the constructor: cache repository, then diagnostics.
        return CommonCacheFile(
            p1.resolve<CacheRepository>(null, ClassRefs.of(CacheRepository::class.java), null) as CacheRepository,
            p1.resolve<SendDiagnosticEvent>(
                null,
                ClassRefs.of(SendDiagnosticEvent::class.java),
                null
            ) as SendDiagnosticEvent
        )
    }
}
