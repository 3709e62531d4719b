package unnamed

import android.content.Context
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource

/**
 * Builds AndroidStaticDeviceInfoDataSource from a Context, three ByteStringDataSources and
 * analytics.
 */
internal object StaticDeviceInfoDataSourceFactory : Function2<DependencyScope, ParametersHolder,
    Any> {
  /**
   * The three ByteStringDataSource lookups differ only by qualifier: "idfi.pb", "auid.pb" and
   * "glinfo.pb". Swapping two qualifiers would still compile yet feed one store's data into
   * another parameter. The Context and AnalyticsDataSource are resolved unqualified.
   */
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      AndroidStaticDeviceInfoDataSource(context = p1.resolve(null,
      Context::class, null) as @ParameterName(name = "context") Context, idfiDataSource =
      p1.resolve(null, ByteStringDataSource::class, QualifierName("idfi.pb")) as
          @ParameterName(name = "idfiDataSource") ByteStringDataSource, sessionTokenDataSource =
          p1.resolve(null, ByteStringDataSource::class, QualifierName("auid.pb")) as
              @ParameterName(name = "sessionTokenDataSource") ByteStringDataSource,
          googleAppListIdDataSource = p1.resolve(null,
          ByteStringDataSource::class, QualifierName("glinfo.pb")) as @ParameterName(name =
              "googleAppListIdDataSource") ByteStringDataSource, analyticsDataSource =
              p1.resolve(null, AnalyticsDataSource::class, null) as
              @ParameterName(name = "analyticsDataSource") AnalyticsDataSource)
}
