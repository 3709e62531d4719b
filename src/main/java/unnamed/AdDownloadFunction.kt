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
   * CacheFile is resolved through MiscUtils.checkedGet with parameters passed along, while
   * AdObject comes straight from the scope and ignores parameters.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any = download(
      MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", CacheFile::class.java,
            null, null) as CacheFile, adObject
          = scope.get(AdObject::class, null) as AdObject)
}
