/*
 * Koin definition whose product is whatever setPrivacyAllowedPii returns for the
 * DeviceInfoRepository it is given. The parameters passed in by the caller reach
 * MiscUtils.checkedGet, not the setter itself.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.setPrivacyAllowedPii
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped factory: passes the DeviceInfoRepository from MiscUtils.checkedGet to setPrivacyAllowedPii and
 * returns its result.
 */
class AllowedPiiSetter : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = AllowedPiiSetter()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // If checkedGet returns something that is not a DeviceInfoRepository, the cast fails and
        // setPrivacyAllowedPii is not reached.
        return setPrivacyAllowedPii(MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository)
    }
}
