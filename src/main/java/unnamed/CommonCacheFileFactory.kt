package unnamed

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the shared cache file use case from the cache repository and the diagnostic sender.
 */
object CommonCacheFileFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): CommonCacheFile {
        p1 as Scope
        p2 as ParametersHolder
        // Argument order follows the constructor: cache repository, then diagnostics.
        return CommonCacheFile(
            p1.resolve<CacheRepository>(null, CacheRepository::class, null) as CacheRepository,
            p1.resolve<SendDiagnosticEvent>(
                null,
                SendDiagnosticEvent::class,
                null
            ) as SendDiagnosticEvent
        )
    }
}
