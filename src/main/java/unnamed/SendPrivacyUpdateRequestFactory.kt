/*
 * Wraps the scope's SendPrivacyUpdateRequest with the sendPrivacyUpdateRequest function and
 * returns what that function produces, so consumers receive that result instead of the use case
 * itself.
 */
package unnamed

import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendPrivacyUpdateRequestFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = sendPrivacyUpdateRequest(scope.get(SendPrivacyUpdateRequest::class, null) as SendPrivacyUpdateRequest)
}
