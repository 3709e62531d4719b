/*
 * Koin definition that constructs AndroidShow from the scope's AdRepository, GameServerIdReader
 * and SendDiagnosticEvent registrations, each looked up by type with no qualifier.
 */
package unnamed

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidShowFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): AndroidShow {
        scope as Scope
        parameters as ParametersHolder
        // The three lookups run left to right in constructor order. A missing registration throws
        // from get, so construction is abandoned partway through.
        return AndroidShow(
            scope.get<AdRepository>(AdRepository::class, null),
            scope.get<GameServerIdReader>(GameServerIdReader::class, null),
            scope.get<SendDiagnosticEvent>(
                SendDiagnosticEvent::class,
                null
            )
        )
    }
}
