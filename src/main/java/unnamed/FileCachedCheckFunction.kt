/*
 * Resolves a GetIsFileCache and passes it to isFileCached, returning whatever that call yields
 * typed as Any. Nothing else is resolved, and the result must be cast back by its user.
 */
package unnamed

import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.exposure.isFileCached
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileCachedCheckFunction : Function2<Scope, ParametersHolder, Any> {
  /**
   * GetIsFileCache is resolved through MiscUtils.checkedGet with parameters passed along.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any = isFileCached(
      MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", GetIsFileCache::class.java,
            null, null) as GetIsFileCache)
}
