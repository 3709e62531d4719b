/*
 * Returns a new GetAndroidSharedDataTimestamps on each call, with no dependencies from the scope
 * and no use of the parameters.
 */
package unnamed

import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedDataTimestampsFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      GetAndroidSharedDataTimestamps()
}
