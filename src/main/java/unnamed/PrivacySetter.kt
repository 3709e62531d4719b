package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacy

/**
 * Scoped factory: passes the SessionRepository from MiscUtils.scopedGet to setPrivacy and returns
 * its result.
 */
class PrivacySetter : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = PrivacySetter()
    }

    override fun invoke(`$this$scoped`: DependencyScope, it: InjectedParameters): Any {
        return setPrivacy(MiscUtils.scopedGet(`$this$scoped`, "\$this\$scoped", it, "it", SessionRepository::class.java, null, null) as SessionRepository)
    }
}
