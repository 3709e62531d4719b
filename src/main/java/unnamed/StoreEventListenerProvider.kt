package unnamed

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

/**
 * Builds a StoreEventListenerFactory that takes the StoreWebViewEventSender singleton from the
 * scope.
 */
class StoreEventListenerProvider : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = StoreEventListenerProvider()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return StoreEventListenerFactory(`$this$single`.get(null, StoreWebViewEventSender::class, null) as StoreWebViewEventSender)
    }
}
