/*
 * Koin definition that builds GetInitRequestPolicy on top of the session repository and exposes it
 * as the broader GetRequestPolicy type.
 */
package unnamed

import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because the return type is the interface, consumers of this definition see only
 * GetRequestPolicy.
 */
class InitRequestPolicyFactory : (Scope, ParametersHolder) -> GetRequestPolicy {
    companion object {
        val INSTANCE = InitRequestPolicyFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): GetRequestPolicy {
        return GetInitRequestPolicy(
            sessionRepository = scope.get()
        )
    }

}
