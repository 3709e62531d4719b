/*
 * Koin definition that creates a new AndroidAnalyticsDataSource on each invocation, needing
 * nothing from the scope or parameters.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidAnalyticsDataSourceFactory: (Scope, ParametersHolder) -> AndroidAnalyticsDataSource = { _, _ ->
    AndroidAnalyticsDataSource()
}
