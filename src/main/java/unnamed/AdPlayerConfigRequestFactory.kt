package unnamed

import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Builds GetAndroidAdPlayerConfigRequest from the shared GetUniversalRequestForPayLoad; the
 * injected parameters are not used.
 */
class AdPlayerConfigRequestFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = AdPlayerConfigRequestFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return GetAndroidAdPlayerConfigRequest(`$this$single`.get(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad)
    }
}
