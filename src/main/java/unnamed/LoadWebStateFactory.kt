/*
 * Koin definition that builds the InitializeStateLoadWeb task from the dispatchers, the
 * network-error state and an HTTP client, all resolved by type.
 */
package unnamed

import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadWebStateFactory : (Scope, ParametersHolder) -> InitializeStateLoadWeb {
    companion object {
        val INSTANCE = LoadWebStateFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateLoadWeb {
        // Each lookup must find a binding, or the build fails.
        return InitializeStateLoadWeb(
            dispatchers = scope.get(),
            initializeStateNetworkError = scope.get(),
            httpClient = scope.get()
        )
    }

}
