package unnamed

import com.unity3d.services.store.core.GatewayStoreExceptionHandler

/**
 * Builds a GatewayStoreExceptionHandler without resolving any dependencies.
 */
class GatewayStoreExceptionHandlerFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = GatewayStoreExceptionHandlerFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return GatewayStoreExceptionHandler()
    }
}
