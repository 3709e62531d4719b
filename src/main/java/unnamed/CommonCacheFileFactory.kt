/*
 * Koin definition that produces CommonCacheFile, wired to the scope's CacheRepository and
 * SendDiagnosticEvent. No parameters are read.
 */
package unnamed

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonCacheFileFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): CommonCacheFile {
        scope as Scope
        parameters as ParametersHolder
        // Both lookups pass a null qualifier, so each picks the default, unqualified registration
        // of its type.
        return CommonCacheFile(
            scope.get<CacheRepository>(CacheRepository::class, null),
            scope.get<SendDiagnosticEvent>(
                SendDiagnosticEvent::class,
                null
            )
        )
    }
}
