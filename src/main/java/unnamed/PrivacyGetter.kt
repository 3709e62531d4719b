package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacy
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped factory: resolves SessionRepository through MiscUtils.checkedGet and returns the result of
 * getPrivacy, not a new object.
 */
class PrivacyGetter : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = PrivacyGetter()
    }

    override fun invoke(`$this$scoped`: Scope, it: ParametersHolder): Any {
        return getPrivacy(MiscUtils.checkedGet(`$this$scoped`, "\$this\$scoped", it, "it", SessionRepository::class.java, null, null) as SessionRepository)
    }
}
