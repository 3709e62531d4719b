package unnamed

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

/**
 * Builds the diagnostic event request builder, which depends only on the shared data timestamps.
 */
object DiagnosticEventRequestFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): GetDiagnosticEventRequest {
        p1 as DependencyScope
        p2 as ParametersHolder
        // The parameters holder is cast but unused; no parameters are needed.
        return GetDiagnosticEventRequest(
            p1.resolve<GetSharedDataTimestamps>(
                null,
                ClassRefs.of(GetSharedDataTimestamps::class.java),
                null
            ) as GetSharedDataTimestamps
        )
    }
}
