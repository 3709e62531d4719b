package unnamed

import com.unity3d.services.ads.token.InMemoryTokenStorage

/**
 * Builds a fresh InMemoryTokenStorage on each call; neither the scope nor the parameters are read.
 */
internal object InMemoryTokenStorageFactory : Function2<DependencyScope, ParametersHolder, Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      InMemoryTokenStorage()
}
