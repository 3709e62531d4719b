/*
 * Builds a GetAndroidInitializationCompletedRequest from the unqualified
 * GetUniversalRequestForPayLoad and DeviceInfoRepository in the Koin scope, passed in the order
 * the constructor declares and looked up anew on every call.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializationCompletedRequestFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = GetAndroidInitializationCompletedRequest(
        scope.get(GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
        scope.get(DeviceInfoRepository::class, null) as DeviceInfoRepository
    )
}
