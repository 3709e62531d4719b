package unnamed

import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest

/**
 * Wraps the single SendPrivacyUpdateRequest into a scoped exposure function; every scope gets a
 * new wrapper around the same sender.
 */
object SendPrivacyUpdateRequestFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$scoped`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = sendPrivacyUpdateRequest(`$this$scoped`.resolve(null, ClassRefs.of(SendPrivacyUpdateRequest::class.java), null) as SendPrivacyUpdateRequest)
}
