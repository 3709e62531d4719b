/*
 * Koin definition that builds UniversalRequestEventSender from the gateway client and the gateway
 * event response handler, both resolved by type.
 */
package unnamed

import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UniversalRequestEventSenderFactory : (Scope, ParametersHolder) -> UniversalRequestEventSender {
    companion object {
        val INSTANCE = UniversalRequestEventSenderFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): UniversalRequestEventSender {
        // Neither dependency is qualified, so the unqualified gateway client binding in the scope
        // is the one used.
        return UniversalRequestEventSender(
            gatewayClient = scope.get(),
            handleGatewayEventResponse = scope.get()
        )
    }

}
