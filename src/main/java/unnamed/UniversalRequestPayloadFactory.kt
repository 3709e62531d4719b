package unnamed

import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

/**
 * Builds GetAndroidUniversalRequestForPayLoad, which takes only GetUniversalRequestSharedData.
 */
internal object UniversalRequestPayloadFactory : Function2<DependencyScope, ParametersHolder, Any> {
  /**
   * The shared-data getter is resolved unqualified, so exactly one such binding must exist.
   */
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      GetAndroidUniversalRequestForPayLoad(
          getUniversalRequestSharedData = p1.resolve(null, GetUniversalRequestSharedData::class,
          null) as @ParameterName(name = "getUniversalRequestSharedData") GetUniversalRequestSharedData)
}
