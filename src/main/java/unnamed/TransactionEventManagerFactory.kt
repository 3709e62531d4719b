/*
 * Koin definition that builds TransactionEventManager from the store monitor, the transaction data
 * and request builders, and the transaction event repository.
 */
package unnamed

import com.unity3d.ads.core.data.manager.TransactionEventManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class TransactionEventManagerFactory : (Scope, ParametersHolder) -> TransactionEventManager {
    companion object {
        val INSTANCE = TransactionEventManagerFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): TransactionEventManager {
        // The transaction_scope and iap_transaction.pb bindings are picked by name qualifier; the
        // transaction observer factory uses the same iap_transaction.pb qualifier.
        return TransactionEventManager(
            transactionScope = scope.get(named("transaction_scope")),
            storeMonitor = scope.get(),
            getTransactionData = scope.get(),
            getTransactionRequest = scope.get(),
            transactionEventRepository = scope.get(),
            iapTransactionDataSource = scope.get(named("iap_transaction.pb"))
        )
    }

}
