/*
 * Constructs an OperativeEventRepository directly with its no-argument constructor, so each invoke
 * call yields a new instance.
 */
package unnamed

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OperativeEventRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = OperativeEventRepository()
}
