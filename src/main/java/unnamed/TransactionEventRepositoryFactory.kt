/*
 * Returns a new AndroidTransactionEventRepository on every call, created with no arguments and
 * without resolving anything from the Koin scope.
 */
package unnamed

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransactionEventRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = AndroidTransactionEventRepository()
}
