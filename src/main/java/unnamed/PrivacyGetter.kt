package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.getPrivacyPayload
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped factory: resolves SessionRepository through MiscUtils.checkedGet and returns the result of
 * getPrivacyPayload, not a new object.
 */
class PrivacyGetter : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = PrivacyGetter()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return getPrivacyPayload(MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", SessionRepository::class.java, null, null) as SessionRepository)
    }
}
