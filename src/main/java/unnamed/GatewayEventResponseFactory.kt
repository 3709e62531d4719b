package unnamed

import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the gateway event response handler. It takes no constructor dependencies.
 */
object GatewayEventResponseFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): HandleGatewayAndroidEventResponse {
        p1 as Scope
        p2 as ParametersHolder
        // The cast arguments are not used.
        return HandleGatewayAndroidEventResponse()
    }
}
