package unnamed

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

/**
 * Uses the GetRequestPolicy qualified "other_req", not the "init_req" policy, so privacy updates
 * follow a separate request policy from initialization.
 */
object PrivacyUpdateRequestSenderFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = SendPrivacyUpdateRequest(
        `$this$single`.resolve(null, ClassRefs.of(GetPrivacyUpdateRequest::class.java), null) as GetPrivacyUpdateRequest,
        `$this$single`.resolve(null, ClassRefs.of(GetRequestPolicy::class.java), QualifierName("other_req")) as GetRequestPolicy,
        `$this$single`.resolve(null, ClassRefs.of(GatewayClient::class.java), null) as GatewayClient
    )
}
