/*
 * Koin definition that builds a GetAndroidClientInfo from the SessionRepository and
 * MediationRepository in the scope, each resolved by type with no qualifier; the ParametersHolder
 * is ignored.
 */
package unnamed

import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetAndroidClientInfoFactory: (Scope, ParametersHolder) -> GetAndroidClientInfo = { scope, _ ->
    GetAndroidClientInfo(
        scope.get(SessionRepository::class, null),
        scope.get(MediationRepository::class, null)
    )
}
