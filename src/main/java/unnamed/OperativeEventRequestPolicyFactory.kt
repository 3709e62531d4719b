/*
 * Koin definition that constructs a GetOperativeEventRequestPolicy around the scope's
 * SessionRepository, resolved with no qualifier. The ParametersHolder is accepted to fit the
 * two-argument definition signature but is never read.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OperativeEventRequestPolicyFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = OperativeEventRequestPolicyFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetOperativeEventRequestPolicy(scope.get(SessionRepository::class, null) as SessionRepository)
    }
}
