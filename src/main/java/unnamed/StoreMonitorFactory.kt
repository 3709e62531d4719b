package unnamed

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

/**
 * Builds a StoreMonitor around the scope's StoreExceptionHandler; the injected parameters are
 * ignored.
 */
class StoreMonitorFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = StoreMonitorFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return StoreMonitor(`$this$single`.get(null, StoreExceptionHandler::class, null) as StoreExceptionHandler)
    }
}
