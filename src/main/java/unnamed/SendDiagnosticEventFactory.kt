/*
 * Passes the scope's SendDiagnosticEvent and AdObject to the sendDiagnosticEvent function and
 * returns its result. AdObject is resolved unqualified, so the scope must provide one at the time
 * invoke runs.
 */
package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendDiagnosticEventFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = sendDiagnosticEvent(
        scope.get(SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
        scope.get(AdObject::class, null) as AdObject
    )
}
