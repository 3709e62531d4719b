/*
 * Produces a CommonInitAwaitingGetHeaderBiddingToken by resolving four dependencies from the Koin
 * scope: GetHeaderBiddingToken, SendDiagnosticEvent, GetInitializationState and
 * AwaitInitialization.
 */
package unnamed

import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HeaderBiddingTokenFactory : (Scope, ParametersHolder) -> Any {
    /**
     * AwaitInitialization is requested by its interface type, so the instance injected is whatever
     * the container has bound to that interface.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = CommonInitAwaitingGetHeaderBiddingToken(
        scope.get(GetHeaderBiddingToken::class, null) as GetHeaderBiddingToken,
        scope.get(SendDiagnosticEvent::class, null) as SendDiagnosticEvent,
        scope.get(GetInitializationState::class, null) as GetInitializationState,
        scope.get(AwaitInitialization::class, null) as AwaitInitialization
    )
}
