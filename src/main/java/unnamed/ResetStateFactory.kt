/*
 * Koin definition that builds the InitializeStateReset task with the dispatchers resolved from the
 * scope by type.
 */
package unnamed

import com.unity3d.services.core.domain.task.InitializeStateReset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResetStateFactory : (Scope, ParametersHolder) -> InitializeStateReset {
    companion object {
        val INSTANCE = ResetStateFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateReset {
        // Because params is ignored, callers cannot supply other dispatchers at injection time.
        return InitializeStateReset(
            dispatchers = scope.get()
        )
    }

}
