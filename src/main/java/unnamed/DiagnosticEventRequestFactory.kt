package unnamed

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the diagnostic event request builder, which depends only on the shared data timestamps.
 */
object DiagnosticEventRequestFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): GetDiagnosticEventRequest {
        p1 as Scope
        p2 as ParametersHolder
        // The parameters holder is cast but unused; no parameters are needed.
        return GetDiagnosticEventRequest(
            p1.resolve<GetSharedDataTimestamps>(
                null,
                GetSharedDataTimestamps::class,
                null
            ) as GetSharedDataTimestamps
        )
    }
}
