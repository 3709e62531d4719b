/*
 * Builds SendPrivacyUpdateRequest from GetPrivacyUpdateRequest, the GetRequestPolicy registered
 * under "other_req", and the GatewayClient. The policy lookup is qualified, so a policy registered
 * under another name such as "init_req" is never picked up here.
 */
package unnamed

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object PrivacyUpdateRequestSenderFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = SendPrivacyUpdateRequest(
        scope.get(GetPrivacyUpdateRequest::class, null) as GetPrivacyUpdateRequest,
        scope.get(GetRequestPolicy::class, StringQualifier("other_req")) as GetRequestPolicy,
        scope.get(GatewayClient::class, null) as GatewayClient
    )
}
