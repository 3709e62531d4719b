/*
 * Koin definition that creates a GetAdRequestPolicy around the scope's unqualified
 * SessionRepository, ignoring any injected parameters; each invocation constructs a new instance.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no fields, so one shared INSTANCE is enough.
 */
class AdRequestPolicyFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = AdRequestPolicyFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetAdRequestPolicy(scope.get(SessionRepository::class, null) as SessionRepository)
    }
}
