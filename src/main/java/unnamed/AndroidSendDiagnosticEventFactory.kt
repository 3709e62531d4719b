package unnamed

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

/**
 * Builds the diagnostic event sender from the event repository and the request builder. Both are
 * resolved without qualifiers.
 */
object AndroidSendDiagnosticEventFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): AndroidSendDiagnosticEvent {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Argument order follows the constructor: repository first, then request builder.
        return AndroidSendDiagnosticEvent(
            p1.resolve<DiagnosticEventRepository>(
                null,
                ClassRefs.of(DiagnosticEventRepository::class.java),
                null
            ) as DiagnosticEventRepository,
            p1.resolve<GetDiagnosticEventRequest>(
                null,
                ClassRefs.of(GetDiagnosticEventRequest::class.java),
                null
            ) as GetDiagnosticEventRequest
        )
    }
}
