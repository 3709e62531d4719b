package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Five unqualified dependencies feed the initialization request builder, and each cast must match
 * the constructor position. A missing binding for any of them fails the whole resolution.
 */
object InitializationRequestFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = GetAndroidInitializationRequest(
        `$this$single`.resolve(null, ClassRefs.of(GetUniversalRequestForPayLoad::class.java), null) as GetUniversalRequestForPayLoad,
        `$this$single`.resolve(null, ClassRefs.of(GetClientInfo::class.java), null) as GetClientInfo,
        `$this$single`.resolve(null, ClassRefs.of(SessionRepository::class.java), null) as SessionRepository,
        `$this$single`.resolve(null, ClassRefs.of(DeviceInfoRepository::class.java), null) as DeviceInfoRepository,
        `$this$single`.resolve(null, ClassRefs.of(LegacyUserConsentRepository::class.java), null) as LegacyUserConsentRepository
    )
}
