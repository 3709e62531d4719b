package unnamed

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

/**
 * Needs the Android context together with the lifecycle data source, passed in that order.
 */
val AndroidDynamicDeviceInfoDataSourceFactory: (Scope, ParametersHolder) -> AndroidDynamicDeviceInfoDataSource = { scope, _ ->
    AndroidDynamicDeviceInfoDataSource(
        scope.get(null, ClassRefs.of(Context::class.java), null),
        scope.get(null, ClassRefs.of(LifecycleDataSource::class.java), null)
    )
}
