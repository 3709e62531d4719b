/*
 * Resolves a DeviceInfoRepository and hands it to getConnectionType. It returns that function's
 * result typed only as Any, so whoever registers this definition must know the real type.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getConnectionType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectionTypeFunction : Function2<Scope, ParametersHolder, Any> {
  /**
   * The repository is resolved through MiscUtils.checkedGet with parameters passed along.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      getConnectionType(MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java,
            null, null) as DeviceInfoRepository)
}
