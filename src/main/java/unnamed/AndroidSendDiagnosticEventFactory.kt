/*
 * Koin definition that assembles AndroidSendDiagnosticEvent from a DiagnosticEventRepository and a
 * GetDiagnosticEventRequest, both resolved by type from the calling scope without a qualifier.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidSendDiagnosticEventFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): AndroidSendDiagnosticEvent {
        scope as Scope
        parameters as ParametersHolder
        // The repository is resolved first, then the request builder. If either type has no
        // registration in this scope, Koin throws and nothing is constructed.
        return AndroidSendDiagnosticEvent(
            scope.get<DiagnosticEventRepository>(
                DiagnosticEventRepository::class,
                null
            ),
            scope.get<GetDiagnosticEventRequest>(
                GetDiagnosticEventRequest::class,
                null
            )
        )
    }
}
