/*
 * Koin definition whose SessionRepository lookup, unlike most of the factories, goes through
 * MiscUtils.checkedGet together with the caller's ParametersHolder and two string arguments.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.setPrivacyPayload
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped factory: passes the SessionRepository from MiscUtils.checkedGet to setPrivacyPayload and returns
 * its result.
 */
class PrivacySetter : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = PrivacySetter()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // If checkedGet returns something that is not a SessionRepository, the cast throws and
        // setPrivacyPayload is not reached.
        return setPrivacyPayload(MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", SessionRepository::class.java, null, null) as SessionRepository)
    }
}
