/*
 * Koin definition that builds TransactionEventObserver, combining the payload request builder, the
 * gateway client and the transaction event repository with three bindings picked by name
 * qualifier.
 */
package unnamed

import com.unity3d.ads.core.domain.events.TransactionEventObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class TransactionEventObserverFactory : (Scope, ParametersHolder) -> TransactionEventObserver {
    companion object {
        val INSTANCE = TransactionEventObserverFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): TransactionEventObserver {
        // The request policy comes from the other_req qualifier rather than an unqualified
        // GetRequestPolicy binding, and iap_transaction.pb is the same qualifier the transaction
        // manager factory receives.
        return TransactionEventObserver(
            getUniversalRequestForPayLoad = scope.get(),
            defaultDispatcher = scope.get(named("default_dispatcher")),
            transactionEventRepository = scope.get(),
            gatewayClient = scope.get(),
            getRequestPolicy = scope.get(named("other_req")),
            iapTransactionDataSource = scope.get(named("iap_transaction.pb"))
        )
    }

}
