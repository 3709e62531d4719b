/*
 * Builds a CommonAwaitInitialization for the Koin container on each invocation, giving it the
 * unqualified SessionRepository resolved from the scope passed in.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AwaitInitializationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = CommonAwaitInitialization(
        scope.get(SessionRepository::class, null) as SessionRepository
    )
}
