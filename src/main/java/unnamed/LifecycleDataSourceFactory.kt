/*
 * Returns a fresh AndroidLifecycleDataSource on each invocation; it needs nothing from the Koin
 * scope, so no lookups happen here.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LifecycleDataSourceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = AndroidLifecycleDataSource()
}
