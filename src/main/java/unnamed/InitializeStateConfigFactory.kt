package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader

/**
 * Builds the config state, which delegates to the loader-based config state and runs on the SDK
 * dispatchers.
 */
object InitializeStateConfigFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): InitializeStateConfig {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Resolving InitializeStateConfigWithLoader here creates a dependency between the two
        // registrations, so the loader state must be registered as well.
        return InitializeStateConfig(
            p1.resolve<ISDKDispatchers>(
                null,
                ClassRefs.of(ISDKDispatchers::class.java),
                null
            ) as ISDKDispatchers,
            p1.resolve<InitializeStateConfigWithLoader>(
                null,
                ClassRefs.of(InitializeStateConfigWithLoader::class.java),
                null
            ) as InitializeStateConfigWithLoader
        )
    }
}
