package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent

/**
 * Binds the diagnostic sender to the AdObject of the current scope, so events carry that ad's
 * context.
 */
object SendDiagnosticEventFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$scoped`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = sendDiagnosticEvent(
        `$this$scoped`.resolve(null, ClassRefs.of(SendDiagnosticEvent::class.java), null) as SendDiagnosticEvent,
        `$this$scoped`.resolve(null, ClassRefs.of(AdObject::class.java), null) as AdObject
    )
}
