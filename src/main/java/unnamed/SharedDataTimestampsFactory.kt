package unnamed

import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps

/**
 * Creates a new GetAndroidSharedDataTimestamps on each call, with no dependencies and no
 * parameters read.
 */
internal object SharedDataTimestampsFactory : Function2<DependencyScope, ParametersHolder, Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      GetAndroidSharedDataTimestamps()
}
