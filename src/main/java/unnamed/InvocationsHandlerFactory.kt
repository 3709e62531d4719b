package unnamed

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

/**
 * Creates a new HandleInvocationsFromAdViewer on each call, with no dependencies and no parameters
 * read.
 */
internal object InvocationsHandlerFactory : Function2<DependencyScope, ParametersHolder, Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      HandleInvocationsFromAdViewer()
}
