package unnamed

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData

/**
 * Builds CommonGetOmData from the scope's OpenMeasurementRepository, resolved without a qualifier.
 */
class OmDataProvider : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = OmDataProvider()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return CommonGetOmData(`$this$single`.get(null, OpenMeasurementRepository::class, null) as OpenMeasurementRepository)
    }
}
