package unnamed

import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.exposure.isFileCached
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Produces the isFileCached exposure function over GetIsFileCache.
 */
internal object FileCachedCheckFunction : Function2<Scope, ParametersHolder, Any> {
  /**
   * GetIsFileCache is resolved through MiscUtils.checkedGet with p2 passed along.
   */
  override operator fun invoke(p1: Scope, p2: ParametersHolder): Any = isFileCached(
      MiscUtils.checkedGet(p1, "\$this\$scoped", p2, "it", GetIsFileCache::class.java,
            null, null) as @ParameterName(name = "getIsFileCache") GetIsFileCache)
}
