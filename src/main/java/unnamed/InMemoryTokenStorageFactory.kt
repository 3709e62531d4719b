/*
 * Returns a new InMemoryTokenStorage on every call without touching the scope or parameters, so
 * any sharing comes from registration.
 */
package unnamed

import com.unity3d.services.ads.token.InMemoryTokenStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InMemoryTokenStorageFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      InMemoryTokenStorage()
}
