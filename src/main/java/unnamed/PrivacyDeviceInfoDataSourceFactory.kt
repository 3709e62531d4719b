/*
 * Builds an AndroidPrivacyDeviceInfoDataSource from the unqualified Context binding, the same
 * lookup StaticDeviceInfoDataSourceFactory and OpenUrlHandlerFactory make; the parameters are
 * ignored.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrivacyDeviceInfoDataSourceFactory : Function2<Scope, ParametersHolder,
    Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AndroidPrivacyDeviceInfoDataSource(context = scope.get(
          Context::class, null) as Context)
}
