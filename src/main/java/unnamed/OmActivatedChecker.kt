/*
 * Koin definition that returns a new CommonIsOMActivated backed by the scope's
 * OpenMeasurementRepository. The same repository type also feeds OmDataProvider,
 * OmImpressionOccurredFactory and OmStartSessionFactory.
 */
package unnamed

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OmActivatedChecker : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = OmActivatedChecker()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CommonIsOMActivated(scope.get(OpenMeasurementRepository::class, null) as OpenMeasurementRepository)
    }
}
