/*
 * Assembles a GetAndroidInitializationRequest from five unqualified Koin lookups:
 * GetUniversalRequestForPayLoad, GetClientInfo, SessionRepository, DeviceInfoRepository and
 * LegacyUserConsentRepository.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializationRequestFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Every lookup runs each time invoke is called; a missing registration for any of the five
     * types stops construction, and a mismatched type fails at its `as` cast.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = GetAndroidInitializationRequest(
        scope.get(GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
        scope.get(GetClientInfo::class, null) as GetClientInfo,
        scope.get(SessionRepository::class, null) as SessionRepository,
        scope.get(DeviceInfoRepository::class, null) as DeviceInfoRepository,
        scope.get(LegacyUserConsentRepository::class, null) as LegacyUserConsentRepository
    )
}
