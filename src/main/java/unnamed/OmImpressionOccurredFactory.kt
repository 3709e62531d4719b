package unnamed

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred

/**
 * Builds AndroidOmImpressionOccurred from the scope's OpenMeasurementRepository and
 * SendDiagnosticEvent; both are resolved unqualified, so each must have exactly one default
 * binding.
 */
class OmImpressionOccurredFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = OmImpressionOccurredFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return AndroidOmImpressionOccurred(`$this$single`.get(null, OpenMeasurementRepository::class, null) as OpenMeasurementRepository, `$this$single`.get(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent)
    }
}
