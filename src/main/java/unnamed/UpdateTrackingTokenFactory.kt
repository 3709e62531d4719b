package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.updateTrackingToken

/**
 * Builds the updateTrackingToken exposure from the AdObject resolved in the current scope, so each
 * scope yields its own binding.
 */
object UpdateTrackingTokenFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$scoped`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = updateTrackingToken(`$this$scoped`.resolve(null, ClassRefs.of(AdObject::class.java), null) as AdObject)
}
