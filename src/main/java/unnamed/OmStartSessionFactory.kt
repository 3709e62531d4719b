package unnamed

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

/**
 * Builds AndroidOmStartSession from OpenMeasurementRepository and SendDiagnosticEvent, resolved in
 * that order to match the constructor's argument order.
 */
class OmStartSessionFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = OmStartSessionFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return AndroidOmStartSession(`$this$single`.get(null, OpenMeasurementRepository::class, null) as OpenMeasurementRepository, `$this$single`.get(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent)
    }
}
