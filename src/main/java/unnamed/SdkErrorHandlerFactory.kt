package unnamed

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Takes the "io_dispatcher" dispatcher plus both reporting paths, diagnostic events and SDK
 * metrics, along with the alternative flow reader.
 */
object SdkErrorHandlerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any = SDKErrorHandler(
        `$this$single`.resolve(null, CoroutineDispatcher::class, StringQualifier("io_dispatcher")) as CoroutineDispatcher,
        `$this$single`.resolve(null, AlternativeFlowReader::class, null) as AlternativeFlowReader,
        `$this$single`.resolve(null, SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
        `$this$single`.resolve(null, SDKMetricsSender::class, null) as SDKMetricsSender
    )
}
