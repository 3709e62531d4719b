package unnamed

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource

/**
 * Creates the local cache data source with no dependencies.
 */
object LocalCacheDataSourceFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = AndroidLocalCacheDataSource()
}
