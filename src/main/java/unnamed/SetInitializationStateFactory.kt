/*
 * Koin definition that creates a CommonSetInitializationState over the calling scope's
 * SessionRepository, looked up by type with no qualifier. The injected parameters are ignored, and
 * each call constructs a new instance.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetInitializationStateFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = SetInitializationStateFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CommonSetInitializationState(scope.get(SessionRepository::class, null) as SessionRepository)
    }
}
