package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAdRequestPolicy

/**
 * Builds GetAdRequestPolicy from the scope's SessionRepository; the injected parameters are not
 * used.
 */
class AdRequestPolicyFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = AdRequestPolicyFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return GetAdRequestPolicy(`$this$single`.get(null, SessionRepository::class, null) as SessionRepository)
    }
}
