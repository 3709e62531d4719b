/*
 * Koin definition that returns a new GetOtherRequestPolicy built from the SessionRepository in the
 * calling scope. GetAdRequestPolicy and GetOperativeEventRequestPolicy receive the same dependency
 * in their factories.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OtherRequestPolicyFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = OtherRequestPolicyFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetOtherRequestPolicy(scope.get(SessionRepository::class, null) as SessionRepository)
    }
}
