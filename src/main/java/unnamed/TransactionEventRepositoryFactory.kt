package unnamed

import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository

/**
 * Creates the transaction event repository with no dependencies.
 */
object TransactionEventRepositoryFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = AndroidTransactionEventRepository()
}
