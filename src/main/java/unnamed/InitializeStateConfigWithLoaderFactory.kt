package unnamed

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender

/**
 * Builds the config loader state. It uses the dispatchers, a network error state, token storage
 * and a metrics sender.
 */
object InitializeStateConfigWithLoaderFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): InitializeStateConfigWithLoader {
        p1 as DependencyScope
        p2 as ParametersHolder
        // All four dependencies are resolved eagerly and passed in constructor order. A missing
        // registration fails before the state exists.
        return InitializeStateConfigWithLoader(
            p1.resolve<ISDKDispatchers>(
                null,
                ClassRefs.of(ISDKDispatchers::class.java),
                null
            ) as ISDKDispatchers,
            p1.resolve<InitializeStateNetworkError>(
                null,
                ClassRefs.of(InitializeStateNetworkError::class.java),
                null
            ) as InitializeStateNetworkError,
            p1.resolve<TokenStorage>(null, ClassRefs.of(TokenStorage::class.java), null) as TokenStorage,
            p1.resolve<SDKMetricsSender>(null, ClassRefs.of(SDKMetricsSender::class.java), null) as SDKMetricsSender
        )
    }
}
