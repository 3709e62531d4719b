/*
 * Koin definition that creates GetDiagnosticEventRequest around the GetSharedDataTimestamps
 * instance resolved from the current scope.
 */
package unnamed

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiagnosticEventRequestFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): GetDiagnosticEventRequest {
        scope as Scope
        parameters as ParametersHolder
        // Because of this lookup, GetSharedDataTimestamps must be resolvable in the same scope, or
        // creating the request builder throws.
        return GetDiagnosticEventRequest(
            scope.get<GetSharedDataTimestamps>(
                GetSharedDataTimestamps::class,
                null
            )
        )
    }
}
