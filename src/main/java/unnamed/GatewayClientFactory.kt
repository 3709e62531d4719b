/*
 * Constructs a CommonGatewayClient from the HttpClient, the HandleGatewayUniversalResponse
 * handler, SendDiagnosticEvent and SessionRepository, each fetched unqualified from the Koin scope
 * when invoke runs.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.services.core.network.core.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GatewayClientFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The result is typed Any to match the function type this object implements, although the
     * concrete instance is always a CommonGatewayClient.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = CommonGatewayClient(
        scope.get(HttpClient::class, null) as HttpClient,
        scope.get(HandleGatewayUniversalResponse::class, null) as HandleGatewayUniversalResponse,
        scope.get(SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
        scope.get(SessionRepository::class, null) as SessionRepository
    )
}
