package unnamed

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Builds the web view client error reporter on top of the generic diagnostic event sender.
 */
object WebViewClientErrorDiagnosticsFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): AndroidSendWebViewClientErrorDiagnostics {
        p1 as DependencyScope
        p2 as ParametersHolder
        // It resolves the SendDiagnosticEvent interface, so whichever implementation is bound to
        // it is used.
        return AndroidSendWebViewClientErrorDiagnostics(
            p1.resolve<SendDiagnosticEvent>(
                null,
                ClassRefs.of(SendDiagnosticEvent::class.java),
                null
            ) as SendDiagnosticEvent
        )
    }
}
