/*
 * Koin definition that creates an AndroidOmStartSession with the same pair of dependencies as
 * OmImpressionOccurredFactory: the OpenMeasurementRepository and SendDiagnosticEvent from the
 * calling scope.
 */
package unnamed

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OmStartSessionFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = OmStartSessionFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both lookups ignore the injected parameters and use only the default, unnamed bindings.
        return AndroidOmStartSession(scope.get(OpenMeasurementRepository::class, null) as OpenMeasurementRepository, scope.get(SendDiagnosticEvent::class, null) as SendDiagnosticEvent)
    }
}
