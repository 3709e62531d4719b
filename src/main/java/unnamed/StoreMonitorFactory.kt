/*
 * Koin definition that builds a StoreMonitor around the StoreExceptionHandler resolved from the
 * calling scope. The lookup uses the StoreExceptionHandler type itself, not
 * GatewayStoreExceptionHandler.
 */
package unnamed

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreMonitorFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = StoreMonitorFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return StoreMonitor(scope.get(StoreExceptionHandler::class, null) as StoreExceptionHandler)
    }
}
