package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.exposure.download
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Produces the download exposure function from a CacheFile and an AdObject.
 */
internal object AdDownloadFunction : Function2<Scope, ParametersHolder, Any> {
  /**
   * CacheFile is resolved through MiscUtils.checkedGet with p2 passed along, while AdObject comes
   * straight from the scope and ignores p2.
   */
  override operator fun invoke(p1: Scope, p2: ParametersHolder): Any = download(
      MiscUtils.checkedGet(p1, "\$this\$scoped", p2, "it", CacheFile::class.java,
            null, null) as @ParameterName(name = "cacheFile") CacheFile, adObject
          = p1.resolve(null, AdObject::class, null) as @ParameterName(name = "adObject")
          AdObject)
}
