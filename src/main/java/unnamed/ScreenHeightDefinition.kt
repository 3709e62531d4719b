package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getScreenHeight
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScreenHeightDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope:Scope, parameters:ParametersHolder): Any {
        // Gets a DeviceInfoRepository through MiscUtils.checkedGet and returns the screen
        // height read from it.
        return getScreenHeight(MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository)
    }
}
