/*
 * Builds an InitializeStateNetworkError from the unqualified ISDKDispatchers binding, the same
 * lookup LocalConfigFileFactory makes; the call parameters are not used.
 */
package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkErrorStateFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      InitializeStateNetworkError(dispatchers = scope.get(ISDKDispatchers::class, null)
          as ISDKDispatchers)
}
