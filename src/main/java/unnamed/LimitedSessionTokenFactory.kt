package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken

/**
 * Builds the limited session token from device, session and mediation repositories, all
 * unqualified; argument order must follow the constructor.
 */
object LimitedSessionTokenFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = GetAndroidLimitedSessionToken(
        `$this$single`.resolve(null, ClassRefs.of(DeviceInfoRepository::class.java), null) as DeviceInfoRepository,
        `$this$single`.resolve(null, ClassRefs.of(SessionRepository::class.java), null) as SessionRepository,
        `$this$single`.resolve(null, ClassRefs.of(MediationRepository::class.java), null) as MediationRepository
    )
}
