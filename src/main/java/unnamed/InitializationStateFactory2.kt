package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState

/**
 * Builds CommonSetInitializationState around the scope's SessionRepository; the injected
 * parameters are not used.
 */
class InitializationStateFactory2 : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = InitializationStateFactory2()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return CommonSetInitializationState(`$this$single`.get(null, SessionRepository::class, null) as SessionRepository)
    }
}
