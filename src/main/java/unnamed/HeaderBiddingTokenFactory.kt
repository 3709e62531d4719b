package unnamed

import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Registered as a factory, so each request gets a new instance. It combines the state check with
 * AwaitInitialization, so a token call made before initialization is able to wait for it.
 */
object HeaderBiddingTokenFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$factory`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = CommonInitAwaitingGetHeaderBiddingToken(
        `$this$factory`.resolve(null, ClassRefs.of(GetHeaderBiddingToken::class.java), null) as GetHeaderBiddingToken,
        `$this$factory`.resolve(null, ClassRefs.of(SendDiagnosticEvent::class.java), null) as SendDiagnosticEvent,
        `$this$factory`.resolve(null, ClassRefs.of(GetInitializationState::class.java), null) as GetInitializationState,
        `$this$factory`.resolve(null, ClassRefs.of(AwaitInitialization::class.java), null) as AwaitInitialization
    )
}
