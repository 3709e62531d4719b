/*
 * Koin definition that wires an AndroidLoad from eight scope dependencies: the default dispatcher,
 * two request builders, the ad_req request policy, the gateway response handler, session and ad
 * repositories, and the gateway client.
 */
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * GetRequestPolicy is resolved under ad_req, while the initialization factory resolves the same
 * type under init_req, so the qualifier decides which policy this loader gets.
 */
val AndroidLoadFactory: (Scope, ParametersHolder) -> AndroidLoad = { scope, _ ->
    AndroidLoad(
        scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher")),
        scope.get(GetAdRequest::class, null),
        scope.get(GetAdPlayerConfigRequest::class, null),
        scope.get(GetRequestPolicy::class, StringQualifier("ad_req")),
        scope.get(HandleGatewayAdResponse::class, null),
        scope.get(SessionRepository::class, null),
        scope.get(GatewayClient::class, null),
        scope.get(AdRepository::class, null)
    )
}
