/*
 * Koin definition that assembles InitializeStateConfigWithLoader from four scope registrations:
 * the dispatchers, InitializeStateNetworkError, TokenStorage and SDKMetricsSender.
 * InitializeStateConfigFactory requests this type, so this state sits one level below
 * InitializeStateConfig in the dependency chain.
 */
package unnamed

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializeStateConfigWithLoaderFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): InitializeStateConfigWithLoader {
        scope as Scope
        parameters as ParametersHolder
        // The arguments follow the constructor order, and each get uses the default unqualified
        // binding of its type.
        return InitializeStateConfigWithLoader(
            scope.get<ISDKDispatchers>(
                ISDKDispatchers::class,
                null
            ),
            scope.get<InitializeStateNetworkError>(
                InitializeStateNetworkError::class,
                null
            ),
            scope.get<TokenStorage>(TokenStorage::class, null),
            scope.get<SDKMetricsSender>(SDKMetricsSender::class, null)
        )
    }
}
