package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy

/**
 * Builds GetOperativeEventRequestPolicy from the scope's SessionRepository, resolved without a
 * qualifier.
 */
class OperativeEventRequestPolicyFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = OperativeEventRequestPolicyFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return GetOperativeEventRequestPolicy(`$this$single`.get(null, SessionRepository::class, null) as SessionRepository)
    }
}
