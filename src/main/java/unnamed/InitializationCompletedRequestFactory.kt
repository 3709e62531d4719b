package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Wires the initialization-completed request builder from the universal request wrapper and device
 * info repository, both resolved without qualifiers.
 */
object InitializationCompletedRequestFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = GetAndroidInitializationCompletedRequest(
        `$this$single`.resolve(null, ClassRefs.of(GetUniversalRequestForPayLoad::class.java), null) as GetUniversalRequestForPayLoad,
        `$this$single`.resolve(null, ClassRefs.of(DeviceInfoRepository::class.java), null) as DeviceInfoRepository
    )
}
