/*
 * Returns a new VolumeChangeContentObserver on each call, with nothing taken from the scope or the
 * call parameters.
 */
package unnamed

import com.unity3d.services.core.device.VolumeChangeContentObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VolumeChangeObserverFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      VolumeChangeContentObserver()
}
