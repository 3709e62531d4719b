/*
 * Builds a ConfigFileFromLocalStorage around the unqualified ISDKDispatchers binding.
 * NetworkErrorStateFactory resolves the same binding, so both receive whatever the scope holds for
 * that type.
 */
package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalConfigFileFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      ConfigFileFromLocalStorage(dispatchers = scope.get(ISDKDispatchers::class,
          null) as ISDKDispatchers)
}
