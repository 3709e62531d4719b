package unnamed

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The request policy is qualified "ad_req", separate from the "init_req" policy used during
 * initialization, and the dispatcher is "default_dispatcher". Both qualifiers must stay as they
 * are; the other six lookups follow constructor order.
 */
val AndroidLoadFactory: (Scope, ParametersHolder) -> AndroidLoad = { scope, _ ->
    AndroidLoad(
        scope.get(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("default_dispatcher")),
        scope.get(null, ClassRefs.of(GetAdRequest::class.java), null),
        scope.get(null, ClassRefs.of(GetAdPlayerConfigRequest::class.java), null),
        scope.get(null, ClassRefs.of(GetRequestPolicy::class.java), QualifierName("ad_req")),
        scope.get(null, ClassRefs.of(HandleGatewayAdResponse::class.java), null),
        scope.get(null, ClassRefs.of(SessionRepository::class.java), null),
        scope.get(null, ClassRefs.of(GatewayClient::class.java), null),
        scope.get(null, ClassRefs.of(AdRepository::class.java), null)
    )
}
