/*
 * Koin definition that builds an AndroidOmImpressionOccurred from two scope dependencies, the
 * OpenMeasurementRepository and SendDiagnosticEvent, each looked up by type without a qualifier.
 */
package unnamed

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OmImpressionOccurredFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = OmImpressionOccurredFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The repository is resolved before SendDiagnosticEvent, matching the constructor's
        // parameter order, so a failed first lookup skips the second.
        return AndroidOmImpressionOccurred(scope.get(OpenMeasurementRepository::class, null) as OpenMeasurementRepository, scope.get(SendDiagnosticEvent::class, null) as SendDiagnosticEvent)
    }
}
