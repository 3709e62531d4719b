/*
 * Koin definition that builds a GetAndroidAdPlayerContext from the unqualified
 * DeviceInfoRepository and SessionRepository in the scope; passed parameters are not used.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetAndroidAdPlayerContextFactory: (Scope, ParametersHolder) -> GetAndroidAdPlayerContext = { scope, _ ->
    GetAndroidAdPlayerContext(
        scope.get(DeviceInfoRepository::class, null),
        scope.get(SessionRepository::class, null)
    )
}
