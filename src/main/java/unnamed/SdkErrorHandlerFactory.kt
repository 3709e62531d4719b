/*
 * Creates the SDKErrorHandler with the dispatcher qualified "io_dispatcher", the
 * AlternativeFlowReader, SendDiagnosticEvent and SDKMetricsSender, each resolved from the Koin
 * scope.
 */
package unnamed

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object SdkErrorHandlerFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Only the dispatcher lookup carries a qualifier; the other three pass null and so take the
     * default unqualified registration for their type, in constructor order.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = SDKErrorHandler(
        scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher")) as CoroutineDispatcher,
        scope.get(AlternativeFlowReader::class, null) as AlternativeFlowReader,
        scope.get(SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
        scope.get(SDKMetricsSender::class, null) as SDKMetricsSender
    )
}
