/*
 * Koin definition that builds CommonGetInitializationState, whose only dependency is the session
 * repository, resolved from the scope by type.
 */
package unnamed

import com.unity3d.ads.core.domain.CommonGetInitializationState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InitializationStateFactory : (Scope, ParametersHolder) -> CommonGetInitializationState {
    companion object {
        val INSTANCE = InitializationStateFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CommonGetInitializationState {
        // The parameters holder is unused.
        return CommonGetInitializationState(
            sessionRepository = scope.get()
        )
    }

}
