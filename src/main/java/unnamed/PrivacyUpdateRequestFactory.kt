package unnamed

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Builds GetPrivacyUpdateRequest on top of the shared GetUniversalRequestForPayLoad; the injected
 * parameters are not used.
 */
class PrivacyUpdateRequestFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = PrivacyUpdateRequestFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return GetPrivacyUpdateRequest(`$this$single`.get(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad)
    }
}
