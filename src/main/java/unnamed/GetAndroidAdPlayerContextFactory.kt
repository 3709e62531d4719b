package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext

/**
 * Device info comes before session here, the reverse of the universal response factory; keep each
 * order matching its constructor.
 */
val GetAndroidAdPlayerContextFactory: (Scope, ParametersHolder) -> GetAndroidAdPlayerContext = { scope, _ ->
    GetAndroidAdPlayerContext(
        scope.get(null, ClassRefs.of(DeviceInfoRepository::class.java), null),
        scope.get(null, ClassRefs.of(SessionRepository::class.java), null)
    )
}
