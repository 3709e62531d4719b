/*
 * Koin definition that creates a new HandleGatewayAndroidEventResponse with no dependencies. The
 * scope and the parameters are only type-checked.
 */
package unnamed

import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GatewayEventResponseFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): HandleGatewayAndroidEventResponse {
        scope as Scope
        parameters as ParametersHolder
        return HandleGatewayAndroidEventResponse()
    }
}
