/*
 * Koin definition that builds a GetPrivacyUpdateRequest around the GetUniversalRequestForPayLoad
 * bound in the scope, the same dependency the ad player config and ad data refresh request
 * factories use.
 */
package unnamed

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PrivacyUpdateRequestFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = PrivacyUpdateRequestFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetPrivacyUpdateRequest(scope.get(GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad)
    }
}
