package unnamed

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.services.core.misc.JsonStorage

/**
 * Builds AndroidMediationDataSource backed by a JsonStorage.
 */
internal object MediationDataSourceFactory : Function2<DependencyScope, ParametersHolder, Any> {
  /**
   * The "PUBLIC" qualifier picks one JsonStorage binding; an unqualified or differently named
   * storage is never used.
   */
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      AndroidMediationDataSource(storage = p1.resolve(null,
          JsonStorage::class,
          QualifierName("PUBLIC")) as @ParameterName(name = "storage") JsonStorage)
}
