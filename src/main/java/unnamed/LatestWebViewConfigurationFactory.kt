package unnamed

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

/**
 * Factory that builds a GetLatestWebViewConfiguration from the scope's
 * WebviewConfigurationDataSource; the constructor argument 2 matches the two-parameter invoke.
 */
class LatestWebViewConfigurationFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = LatestWebViewConfigurationFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return GetLatestWebViewConfiguration(`$this$single`.get(null, WebviewConfigurationDataSource::class, null) as WebviewConfigurationDataSource)
    }
}
