package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacy

/**
 * Scoped factory: resolves SessionRepository through MiscUtils.scopedGet and returns the result of
 * getPrivacy, not a new object.
 */
class PrivacyGetter : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = PrivacyGetter()
    }

    override fun invoke(`$this$scoped`: DependencyScope, it: InjectedParameters): Any {
        return getPrivacy(MiscUtils.scopedGet(`$this$scoped`, "\$this\$scoped", it, "it", SessionRepository::class.java, null, null) as SessionRepository)
    }
}
