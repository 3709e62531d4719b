package unnamed

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource

/**
 * Creates the lifecycle data source with no dependencies.
 */
object LifecycleDataSourceFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = AndroidLifecycleDataSource()
}
