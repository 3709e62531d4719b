/*
 * Koin definition that assembles an AndroidGetWebViewContainerUseCase from the Context, the web
 * view client, the error-diagnostics sender and two coroutine dispatchers resolved from the scope.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Both dispatchers share a type and differ only by qualifier, so argument order (main first,
 * default second) keeps them apart; swapping them still compiles.
 */
val AndroidGetWebViewContainerUseCaseFactory: (Scope, ParametersHolder) -> AndroidGetWebViewContainerUseCase = { scope, _ ->
    AndroidGetWebViewContainerUseCase(
        scope.get(Context::class, null),
        scope.get(AndroidWebViewClient::class, null),
        scope.get(SendWebViewClientErrorDiagnostics::class, null),
        scope.get(CoroutineDispatcher::class, StringQualifier("main_dispatcher")),
        scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher")),
    )
}
