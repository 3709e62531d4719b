/*
 * Creates GetAndroidOpenGLRendererInfo, passing it the unqualified SessionRepository resolved from
 * the Koin scope at the moment invoke runs.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OpenGLRendererInfoFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = GetAndroidOpenGLRendererInfo(scope.get(SessionRepository::class, null) as SessionRepository)
}
