package unnamed

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource

/**
 * Builds AndroidPrivacyDeviceInfoDataSource over whatever Context the scope supplies.
 */
internal object PrivacyDeviceInfoDataSourceFactory : Function2<DependencyScope, ParametersHolder,
    Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      AndroidPrivacyDeviceInfoDataSource(context = p1.resolve(null,
          Context::class, null) as @ParameterName(name = "context") Context)
}
