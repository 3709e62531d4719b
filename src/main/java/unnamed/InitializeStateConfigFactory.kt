/*
 * Koin definition that builds InitializeStateConfig from the scope's ISDKDispatchers and
 * InitializeStateConfigWithLoader. Resolving it therefore also creates the loader state and
 * everything that state needs.
 */
package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializeStateConfigFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): InitializeStateConfig {
        scope as Scope
        parameters as ParametersHolder
        // The dispatchers are resolved first, then the loader. An exception from either get stops
        // construction.
        return InitializeStateConfig(
            scope.get<ISDKDispatchers>(
                ISDKDispatchers::class,
                null
            ),
            scope.get<InitializeStateConfigWithLoader>(
                InitializeStateConfigWithLoader::class,
                null
            )
        )
    }
}
