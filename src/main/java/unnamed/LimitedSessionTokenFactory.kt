/*
 * Builds GetAndroidLimitedSessionToken from the scope's DeviceInfoRepository, SessionRepository
 * and MediationRepository, all resolved without qualifiers. The three arguments have distinct
 * types but are still passed positionally, so their order must track the constructor.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LimitedSessionTokenFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = GetAndroidLimitedSessionToken(
        scope.get(DeviceInfoRepository::class, null) as DeviceInfoRepository,
        scope.get(SessionRepository::class, null) as SessionRepository,
        scope.get(MediationRepository::class, null) as MediationRepository
    )
}
