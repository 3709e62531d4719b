package unnamed

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated

/**
 * Builds CommonIsOMActivated from the scope's OpenMeasurementRepository; the injected parameters
 * are not used.
 */
class OmActivatedChecker : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = OmActivatedChecker()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return CommonIsOMActivated(`$this$single`.get(null, OpenMeasurementRepository::class, null) as OpenMeasurementRepository)
    }
}
