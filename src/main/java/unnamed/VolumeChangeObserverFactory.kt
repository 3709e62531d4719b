package unnamed

import com.unity3d.services.core.device.VolumeChangeContentObserver

/**
 * Creates a new VolumeChangeContentObserver on each call, with no dependencies and no parameters
 * read.
 */
internal object VolumeChangeObserverFactory : Function2<DependencyScope, ParametersHolder, Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      VolumeChangeContentObserver()
}
