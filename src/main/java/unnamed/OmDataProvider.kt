/*
 * Koin definition that builds a CommonGetOmData over the OpenMeasurementRepository resolved by
 * type from the calling scope; the injected parameters play no part.
 */
package unnamed

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OmDataProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = OmDataProvider()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Without an unqualified OpenMeasurementRepository binding this lookup fails.
        return CommonGetOmData(scope.get(OpenMeasurementRepository::class, null) as OpenMeasurementRepository)
    }
}
