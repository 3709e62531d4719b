/*
 * Koin definition that creates a LegacyShowUseCase from the main dispatcher, the Show use case,
 * the ad and session repositories, diagnostics sending, operative event access and initialization
 * state lookup.
 */
package unnamed

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The leading dispatcher is the main_dispatcher binding, whereas AndroidLoad starts with
 * default_dispatcher in the same position.
 */
val LegacyShowUseCaseFactory: (Scope, ParametersHolder) -> LegacyShowUseCase = { scope, _ ->
    LegacyShowUseCase(
        scope.get(CoroutineDispatcher::class, StringQualifier("main_dispatcher")),
        scope.get(Show::class, null),
        scope.get(AdRepository::class, null),
        scope.get(SendDiagnosticEvent::class, null),
        scope.get(GetOperativeEventApi::class, null),
        scope.get(GetInitializationState::class, null),
        scope.get(SessionRepository::class, null)
    )
}
