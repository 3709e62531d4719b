package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage

/**
 * Builds ConfigFileFromLocalStorage over the unqualified ISDKDispatchers binding.
 */
internal object LocalConfigFileFactory : Function2<DependencyScope, ParametersHolder, Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      ConfigFileFromLocalStorage(dispatchers = p1.resolve(null, ISDKDispatchers::class,
          null) as @ParameterName(name = "dispatchers") ISDKDispatchers)
}
