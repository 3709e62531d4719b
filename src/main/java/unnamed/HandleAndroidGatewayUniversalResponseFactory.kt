/*
 * Koin definition that creates a HandleAndroidGatewayUniversalResponse from the session and
 * device-info repositories in the scope, passed session first, the reverse of the order
 * GetAndroidAdPlayerContext uses.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HandleAndroidGatewayUniversalResponseFactory: (Scope, ParametersHolder) -> HandleAndroidGatewayUniversalResponse = { scope, _ ->
    HandleAndroidGatewayUniversalResponse(
        scope.get(SessionRepository::class, null),
        scope.get(DeviceInfoRepository::class, null)
    )
}
