package unnamed

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

/**
 * Uses the "init_req" request policy for the initialization-completed call. SendDiagnosticEvent is
 * passed in so request outcomes can be reported.
 */
object TriggerInitializationCompletedFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = TriggerAndroidInitializationCompletedRequest(
        `$this$single`.resolve(null, ClassRefs.of(GetInitializationCompletedRequest::class.java), null) as GetInitializationCompletedRequest,
        `$this$single`.resolve(null, ClassRefs.of(GetRequestPolicy::class.java), QualifierName("init_req")) as GetRequestPolicy,
        `$this$single`.resolve(null, ClassRefs.of(GatewayClient::class.java), null) as GatewayClient,
        `$this$single`.resolve(null, ClassRefs.of(SendDiagnosticEvent::class.java), null) as SendDiagnosticEvent
    )
}
