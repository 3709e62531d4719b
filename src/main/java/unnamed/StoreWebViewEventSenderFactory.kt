/*
 * Koin definition that returns a new StoreWebViewEventSender with no arguments. It reads nothing
 * from the scope, and StoreEventListenerProvider looks up this type to build its listener factory.
 */
package unnamed

import com.unity3d.services.store.StoreWebViewEventSender
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreWebViewEventSenderFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = StoreWebViewEventSenderFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return StoreWebViewEventSender()
    }
}
