/*
 * Koin definition that creates AndroidSendWebViewClientErrorDiagnostics around the scope's
 * SendDiagnosticEvent.
 */
package unnamed

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebViewClientErrorDiagnosticsFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): AndroidSendWebViewClientErrorDiagnostics {
        scope as Scope
        parameters as ParametersHolder
        // This is an unqualified lookup, so the default SendDiagnosticEvent binding is used. If
        // that binding is absent, get throws before construction.
        return AndroidSendWebViewClientErrorDiagnostics(
            scope.get<SendDiagnosticEvent>(
                SendDiagnosticEvent::class,
                null
            )
        )
    }
}
