package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Five unqualified dependencies feed the initialization request builder, and each cast must match
 * the constructor position. A missing binding for any of them fails the whole resolution.
 */
object InitializationRequestFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = GetAndroidInitializationRequest(
        scope.resolve(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
        scope.resolve(null, GetClientInfo::class, null) as GetClientInfo,
        scope.resolve(null, SessionRepository::class, null) as SessionRepository,
        scope.resolve(null, DeviceInfoRepository::class, null) as DeviceInfoRepository,
        scope.resolve(null, LegacyUserConsentRepository::class, null) as LegacyUserConsentRepository
    )
}
