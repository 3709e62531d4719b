/*
 * Builds a GetCommonTransactionRequest around the scope's unqualified DeviceInfoRepository binding
 * and ignores the parameters; a missing binding, or one of another type, makes the call throw.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommonTransactionRequestFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      GetCommonTransactionRequest(deviceInfoRepository = scope.get(
      DeviceInfoRepository::class, null) as DeviceInfoRepository)
}
