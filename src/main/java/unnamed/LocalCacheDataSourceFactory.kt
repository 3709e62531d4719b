/*
 * Hands out a new AndroidLocalCacheDataSource per call, built with no constructor arguments and no
 * lookups in the Koin scope.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalCacheDataSourceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = AndroidLocalCacheDataSource()
}
