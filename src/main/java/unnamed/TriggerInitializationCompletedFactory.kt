/*
 * Builds TriggerAndroidInitializationCompletedRequest from GetInitializationCompletedRequest, the
 * GetRequestPolicy qualified "init_req", the GatewayClient and SendDiagnosticEvent, all taken from
 * the Koin scope.
 */
package unnamed

import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object TriggerInitializationCompletedFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Two GetRequestPolicy qualifiers appear in these factories, "init_req" here and "other_req"
     * in PrivacyUpdateRequestSenderFactory, so this string selects which policy the trigger uses.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = TriggerAndroidInitializationCompletedRequest(
        scope.get(GetInitializationCompletedRequest::class, null) as GetInitializationCompletedRequest,
        scope.get(GetRequestPolicy::class, StringQualifier("init_req")) as GetRequestPolicy,
        scope.get(GatewayClient::class, null) as GatewayClient,
        scope.get(SendDiagnosticEvent::class, null) as SendDiagnosticEvent
    )
}
