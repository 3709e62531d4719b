package unnamed

import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidClientInfo

/**
 * Session repository goes first and the mediation repository second, matching the constructor.
 */
val GetAndroidClientInfoFactory: (Scope, ParametersHolder) -> GetAndroidClientInfo = { scope, _ ->
    GetAndroidClientInfo(
        scope.get(null, ClassRefs.of(SessionRepository::class.java), null),
        scope.get(null, ClassRefs.of(MediationRepository::class.java), null)
    )
}
