package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getConnectionType

/**
 * Produces the getConnectionType exposure function over a DeviceInfoRepository.
 */
internal object ConnectionTypeFunction : Function2<DependencyScope, ParametersHolder, Any> {
  /**
   * The repository is resolved through ScopedResolver with p2 passed along.
   */
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      getConnectionType(ScopedResolver.resolveScoped(p1, "\$this\$scoped", p2, "it", DeviceInfoRepository::class.java,
            null, null) as @ParameterName(name = "deviceInfoRepository") DeviceInfoRepository)
}
