package unnamed

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import org.koin.core.parameter.ParametersHolder

/**
 * Creates the lifecycle data source with no dependencies.
 */
object LifecycleDataSourceFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = AndroidLifecycleDataSource()
}
