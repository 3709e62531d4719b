package unnamed

import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource

/**
 * Takes no dependencies; both lambda arguments are ignored.
 */
val AndroidAnalyticsDataSourceFactory: (Scope, ParametersHolder) -> AndroidAnalyticsDataSource = { _, _ ->
    AndroidAnalyticsDataSource()
}
