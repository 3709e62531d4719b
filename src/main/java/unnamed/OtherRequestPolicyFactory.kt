package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy

/**
 * Builds GetOtherRequestPolicy from the scope's SessionRepository, resolved without a qualifier.
 */
class OtherRequestPolicyFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = OtherRequestPolicyFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return GetOtherRequestPolicy(`$this$single`.get(null, SessionRepository::class, null) as SessionRepository)
    }
}
