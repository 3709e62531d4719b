/*
 * Koin definition that creates a GatewayStoreExceptionHandler with its no-argument constructor, so
 * each call yields a new handler. It uses neither the scope nor the parameters it receives.
 */
package unnamed

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GatewayStoreExceptionHandlerFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = GatewayStoreExceptionHandlerFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GatewayStoreExceptionHandler()
    }
}
