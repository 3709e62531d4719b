/*
 * Koin definition that builds a StoreEventListenerFactory from the StoreWebViewEventSender in the
 * calling scope; StoreWebViewEventSenderFactory is what creates that sender type.
 */
package unnamed

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreEventListenerProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = StoreEventListenerProvider()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Fails if StoreWebViewEventSender has no unqualified binding.
        return StoreEventListenerFactory(scope.get(StoreWebViewEventSender::class, null) as StoreWebViewEventSender)
    }
}
