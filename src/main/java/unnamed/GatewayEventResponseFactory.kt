package unnamed

import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse

/**
 * Creates the gateway event response handler. It takes no constructor dependencies.
 */
object GatewayEventResponseFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): HandleGatewayAndroidEventResponse {
        p1 as DependencyScope
        p2 as ParametersHolder
        // The cast arguments are not used.
        return HandleGatewayAndroidEventResponse()
    }
}
