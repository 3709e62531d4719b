/*
 * Koin definition that builds the InitializeStateLoadCache task and hands it the dispatchers
 * resolved from the scope by type.
 */
package unnamed

import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadCacheStateFactory : (Scope, ParametersHolder) -> InitializeStateLoadCache {
    companion object {
        val INSTANCE = LoadCacheStateFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): InitializeStateLoadCache {
        // Unlike the cache repository factory, this one uses no named dispatcher qualifier.
        return InitializeStateLoadCache(
            dispatchers = scope.get()
        )
    }

}
