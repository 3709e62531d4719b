/*
 * Builds an AndroidMediationDataSource backed by the JsonStorage registered under the "PUBLIC"
 * qualifier. An unqualified or differently qualified JsonStorage will not satisfy this lookup.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object MediationDataSourceFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AndroidMediationDataSource(storage = scope.get(
          JsonStorage::class,
          StringQualifier("PUBLIC")) as JsonStorage)
}
