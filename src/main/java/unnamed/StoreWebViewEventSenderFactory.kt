package unnamed

import com.unity3d.services.store.StoreWebViewEventSender

/**
 * Builds a StoreWebViewEventSender with no dependencies from the scope.
 */
class StoreWebViewEventSenderFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = StoreWebViewEventSenderFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return StoreWebViewEventSender()
    }
}
