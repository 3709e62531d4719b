/*
 * Builds a GetAndroidUniversalRequestForPayLoad that depends only on the unqualified
 * GetUniversalRequestSharedData binding. The parameters are ignored, and a missing or mistyped
 * binding makes the call throw before construction.
 */
package unnamed

import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UniversalRequestPayloadFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      GetAndroidUniversalRequestForPayLoad(
          getUniversalRequestSharedData = scope.get(GetUniversalRequestSharedData::class,
          null) as GetUniversalRequestSharedData)
}
