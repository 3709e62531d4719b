package unnamed

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

/**
 * Builds HandleAndroidGatewayInitializationResponse from the transaction manager, the completion
 * trigger, the session and an InitScopeProvider.
 */
class GatewayInitializationResponseHandlerFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = GatewayInitializationResponseHandlerFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        // The InitScopeProvider lookup needs the "init_scope" qualifier; an unqualified lookup
        // would not find the binding registered under that name.
        return HandleAndroidGatewayInitializationResponse(`$this$single`.get(null, TransactionEventManager::class, null) as TransactionEventManager, `$this$single`.get(null, TriggerInitializationCompletedRequest::class, null) as TriggerInitializationCompletedRequest, `$this$single`.get(null, SessionRepository::class, null) as SessionRepository, `$this$single`.get(null, InitScopeProvider::class, QualifierName("init_scope")) as InitScopeProvider)
    }
}
