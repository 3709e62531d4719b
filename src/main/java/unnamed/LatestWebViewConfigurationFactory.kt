/*
 * Koin definition that wraps the scope's WebviewConfigurationDataSource in a new
 * GetLatestWebViewConfiguration. The lookup is by type only, and the injected parameters are
 * unused.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LatestWebViewConfigurationFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = LatestWebViewConfigurationFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Fails if no unqualified WebviewConfigurationDataSource is bound.
        return GetLatestWebViewConfiguration(scope.get(WebviewConfigurationDataSource::class, null) as WebviewConfigurationDataSource)
    }
}
