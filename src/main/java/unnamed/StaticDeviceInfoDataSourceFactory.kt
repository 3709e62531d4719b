/*
 * Builds an AndroidStaticDeviceInfoDataSource from the Context, three ByteStringDataSource
 * bindings and an AnalyticsDataSource, ignoring the call parameters.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object StaticDeviceInfoDataSourceFactory : Function2<Scope, ParametersHolder,
    Any> {
  /**
   * The three byte-string sources share one type and differ only by their qualifiers "idfi.pb",
   * "auid.pb" and "glinfo.pb". Swapping two of these strings would still compile, yet would hand
   * each constructor argument a different store.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AndroidStaticDeviceInfoDataSource(context = scope.get(
      Context::class, null) as Context, idfiDataSource =
      scope.get(ByteStringDataSource::class, StringQualifier("idfi.pb")) as
          ByteStringDataSource, sessionTokenDataSource =
          scope.get(ByteStringDataSource::class, StringQualifier("auid.pb")) as
              ByteStringDataSource,
          googleAppListIdDataSource = scope.get(
          ByteStringDataSource::class, StringQualifier("glinfo.pb")) as ByteStringDataSource, analyticsDataSource =
              scope.get(AnalyticsDataSource::class, null) as
              AnalyticsDataSource)
}
