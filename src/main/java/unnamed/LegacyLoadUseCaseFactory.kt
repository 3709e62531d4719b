/*
 * Builds a LegacyLoadUseCase from seven scope bindings and ignores the parameters. One binding is
 * a dispatcher; the other six are unqualified: load, diagnostic sending, initialization state,
 * awaiting initialization, session repository and ad repository.
 */
package unnamed

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object LegacyLoadUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
  /**
   * The constructor's defaultDispatcher argument receives the binding qualified "main_dispatcher".
   * AdDataRefreshFactory and GatewayAdResponseHandlerFactory use "default_dispatcher" instead, so
   * changing this string changes which dispatcher the use case is given.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      LegacyLoadUseCase(defaultDispatcher = scope.get(
      CoroutineDispatcher::class, StringQualifier("main_dispatcher")) as CoroutineDispatcher, load = scope.get(Load::class, null) as Load, sendDiagnosticEvent = scope.get(SendDiagnosticEvent::class, null)
          as SendDiagnosticEvent, getInitializationState
          = scope.get(GetInitializationState::class, null) as
          GetInitializationState, awaitInitialization =
              scope.get(AwaitInitialization::class, null) as
              AwaitInitialization, sessionRepository =
              scope.get(SessionRepository::class, null) as SessionRepository, adRepository = scope.get(
          AdRepository::class, null) as AdRepository)
}
