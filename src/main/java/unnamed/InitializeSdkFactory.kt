/*
 * Koin definition that assembles InitializeSDK from nine dependencies resolved by type from the
 * calling scope: the SDK dispatchers, ConfigFileFromLocalStorage, and seven InitializeState types
 * (Reset, Error, Config, Create, LoadCache, LoadWeb and Complete). Resolving InitializeSDK
 * therefore resolves each of those, and through them anything they need. For example, if
 * InitializeStateConfig comes from InitializeStateConfigFactory, it also pulls in
 * InitializeStateConfigWithLoader, which in turn needs InitializeStateNetworkError, TokenStorage
 * and SDKMetricsSender.
 */
package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateReset
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializeSdkFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): InitializeSDK {
        // The cast scope serves all nine lookups below, each with a null qualifier. The parameters
        // are never read.
        scope as Scope
        parameters as ParametersHolder
        // Arguments are passed positionally, so their order must match the InitializeSDK
        // constructor. Reordering two states of the same shape would still compile only if the
        // types differ, and here every argument type is distinct. A missing registration makes
        // get fail before construction starts.
        return InitializeSDK(
            scope.get<ISDKDispatchers>(
                ISDKDispatchers::class,
                null
            ),
            scope.get<ConfigFileFromLocalStorage>(
                ConfigFileFromLocalStorage::class,
                null
            ),
            scope.get<InitializeStateReset>(
                InitializeStateReset::class,
                null
            ),
            scope.get<InitializeStateError>(
                InitializeStateError::class,
                null
            ),
            scope.get<InitializeStateConfig>(
                InitializeStateConfig::class,
                null
            ),
            scope.get<InitializeStateCreate>(
                InitializeStateCreate::class,
                null
            ),
            scope.get<InitializeStateLoadCache>(
                InitializeStateLoadCache::class,
                null
            ),
            scope.get<InitializeStateLoadWeb>(
                InitializeStateLoadWeb::class,
                null
            ),
            scope.get<InitializeStateComplete>(
                InitializeStateComplete::class,
                null
            )
        )
    }
}
