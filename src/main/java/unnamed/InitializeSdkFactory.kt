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

/**
 * Builds InitializeSDK from the dispatchers, the local config reader and one resolved instance of
 * each initialization state. Every dependency is resolved without a qualifier, so each type needs
 * exactly one unqualified registration.
 */
object InitializeSdkFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): InitializeSDK {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Arguments are passed positionally, so their order must match the InitializeSDK
        // constructor. Reordering two states of the same shape would still compile only if the
        // types differ, and here every argument type is distinct. A missing registration makes
        // resolve fail before construction starts.
        return InitializeSDK(
            p1.resolve<ISDKDispatchers>(
                null,
                ClassRefs.of(ISDKDispatchers::class.java),
                null
            ) as ISDKDispatchers,
            p1.resolve<ConfigFileFromLocalStorage>(
                null,
                ClassRefs.of(ConfigFileFromLocalStorage::class.java),
                null
            ) as ConfigFileFromLocalStorage,
            p1.resolve<InitializeStateReset>(
                null,
                ClassRefs.of(InitializeStateReset::class.java),
                null
            ) as InitializeStateReset,
            p1.resolve<InitializeStateError>(
                null,
                ClassRefs.of(InitializeStateError::class.java),
                null
            ) as InitializeStateError,
            p1.resolve<InitializeStateConfig>(
                null,
                ClassRefs.of(InitializeStateConfig::class.java),
                null
            ) as InitializeStateConfig,
            p1.resolve<InitializeStateCreate>(
                null,
                ClassRefs.of(InitializeStateCreate::class.java),
                null
            ) as InitializeStateCreate,
            p1.resolve<InitializeStateLoadCache>(
                null,
                ClassRefs.of(InitializeStateLoadCache::class.java),
                null
            ) as InitializeStateLoadCache,
            p1.resolve<InitializeStateLoadWeb>(
                null,
                ClassRefs.of(InitializeStateLoadWeb::class.java),
                null
            ) as InitializeStateLoadWeb,
            p1.resolve<InitializeStateComplete>(
                null,
                ClassRefs.of(InitializeStateComplete::class.java),
                null
            ) as InitializeStateComplete
        )
    }
}
