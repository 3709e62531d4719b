package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonAwaitInitialization

/**
 * Registered as a factory, so every resolution builds a new CommonAwaitInitialization over the
 * shared SessionRepository.
 */
object AwaitInitializationFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$factory`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = CommonAwaitInitialization(
        `$this$factory`.resolve(null, ClassRefs.of(SessionRepository::class.java), null) as SessionRepository
    )
}
