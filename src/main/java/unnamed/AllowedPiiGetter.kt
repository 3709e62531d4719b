package unnamed

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.exposure.getAllowedPii

/**
 * Scoped factory: returns the result of getAllowedPii, applied to the DeviceInfoRepository from
 * MiscUtils.scopedGet.
 */
class AllowedPiiGetter : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = AllowedPiiGetter()
    }

    override fun invoke(`$this$scoped`: DependencyScope, it: InjectedParameters): Any {
        return getAllowedPii(MiscUtils.scopedGet(`$this$scoped`, "\$this\$scoped", it, "it", DeviceInfoRepository::class.java, null, null) as DeviceInfoRepository)
    }
}
