package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.setAllowedPii

/**
 * Scoped factory: passes the DeviceInfoRepository from MiscUtils.scopedGet to setAllowedPii and
 * returns its result.
 */
class AllowedPiiSetter : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = AllowedPiiSetter()
    }

    override fun invoke(`$this$scoped`: DependencyScope, it: InjectedParameters): Any {
        return setAllowedPii(MiscUtils.scopedGet(`$this$scoped`, "\$this\$scoped", it, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository)
    }
}
