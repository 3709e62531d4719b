/*
 * Koin definition that gets a DeviceInfoRepository through MiscUtils.checkedGet and returns what
 * getDeviceVolume builds from it.
 */
package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getDeviceVolume
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceVolumeFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // The cast to DeviceInfoRepository makes a mismatched resolution fail here, before
        // getDeviceVolume is called.
        return getDeviceVolume(
            (MiscUtils.checkedGet(
                scope as Scope, "\$this\$scoped", parameters as ParametersHolder, "it",
                DeviceInfoRepository::class.java, null, null
            ) as DeviceInfoRepository)
        )
    }
}
