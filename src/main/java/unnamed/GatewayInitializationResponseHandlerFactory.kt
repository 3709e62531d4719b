package unnamed

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Builds HandleAndroidGatewayInitializationResponse from the transaction manager, the completion
 * trigger, the session and a CoroutineScope.
 */
class GatewayInitializationResponseHandlerFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = GatewayInitializationResponseHandlerFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The CoroutineScope lookup needs the "init_scope" qualifier; an unqualified lookup
        // would not find the binding registered under that name.
        return HandleAndroidGatewayInitializationResponse(scope.get(TransactionEventManager::class, null) as TransactionEventManager, scope.get(TriggerInitializationCompletedRequest::class, null) as TriggerInitializationCompletedRequest, scope.get(SessionRepository::class, null) as SessionRepository, scope.get(CoroutineScope::class, StringQualifier("init_scope")) as CoroutineScope)
    }
}
