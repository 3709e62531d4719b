package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.incrementBannerImpressionCount

/**
 * Scoped wrapper whose only input is the shared SessionRepository, where the banner impression
 * count lives.
 */
object IncrementBannerImpressionFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$scoped`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = incrementBannerImpressionCount(`$this$scoped`.resolve(null, ClassRefs.of(SessionRepository::class.java), null) as SessionRepository)
}
