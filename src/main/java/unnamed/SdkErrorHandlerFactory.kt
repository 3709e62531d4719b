package unnamed

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Takes the "io_dispatcher" dispatcher plus both reporting paths, diagnostic events and SDK
 * metrics, along with the alternative flow reader.
 */
object SdkErrorHandlerFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = SDKErrorHandler(
        `$this$single`.resolve(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("io_dispatcher")) as CoroutineDispatcher,
        `$this$single`.resolve(null, ClassRefs.of(AlternativeFlowReader::class.java), null) as AlternativeFlowReader,
        `$this$single`.resolve(null, ClassRefs.of(SendDiagnosticEvent::class.java), null) as SendDiagnosticEvent,
        `$this$single`.resolve(null, ClassRefs.of(SDKMetricsSender::class.java), null) as SDKMetricsSender
    )
}
