/*
 * Koin definition that builds an AndroidDynamicDeviceInfoDataSource from the unqualified Context
 * and LifecycleDataSource bindings in the scope, ignoring any passed parameters.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidDynamicDeviceInfoDataSourceFactory: (Scope, ParametersHolder) -> AndroidDynamicDeviceInfoDataSource = { scope, _ ->
    AndroidDynamicDeviceInfoDataSource(
        scope.get(Context::class, null),
        scope.get(LifecycleDataSource::class, null)
    )
}
