package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo

/**
 * Takes the session repository as its only dependency.
 */
object OpenGLRendererInfoFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = GetAndroidOpenGLRendererInfo(`$this$single`.resolve(null, ClassRefs.of(SessionRepository::class.java), null) as SessionRepository)
}
