package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.network.core.HttpClient

/**
 * Resolves SendDiagnosticEvent, which this client is also injected into elsewhere, so the two
 * bindings must not depend on each other in a cycle.
 */
object GatewayClientFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = CommonGatewayClient(
        `$this$single`.resolve(null, ClassRefs.of(HttpClient::class.java), null) as HttpClient,
        `$this$single`.resolve(null, ClassRefs.of(HandleGatewayUniversalResponse::class.java), null) as HandleGatewayUniversalResponse,
        `$this$single`.resolve(null, ClassRefs.of(SendDiagnosticEvent::class.java), null) as SendDiagnosticEvent,
        `$this$single`.resolve(null, ClassRefs.of(SessionRepository::class.java), null) as SessionRepository
    )
}
