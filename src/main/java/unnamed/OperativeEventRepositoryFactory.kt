package unnamed

import com.unity3d.ads.core.data.repository.OperativeEventRepository

/**
 * Creates the operative event repository with no dependencies.
 */
object OperativeEventRepositoryFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = OperativeEventRepository()
}
