/*
 * Koin definition that exposes a value derived from device info rather than building a new object.
 * Unlike the plain constructor factories, its dependency comes through MiscUtils.checkedGet, which
 * is also given the injected parameters.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getPrivacyAllowedPii
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scoped factory: returns the result of getPrivacyAllowedPii, applied to the DeviceInfoRepository from
 * MiscUtils.checkedGet.
 */
class AllowedPiiGetter : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = AllowedPiiGetter()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The cast throws ClassCastException if checkedGet returns something other than a
        // DeviceInfoRepository.
        return getPrivacyAllowedPii(MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository)
    }
}
