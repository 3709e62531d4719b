/*
 * Builds an AndroidRemoteCacheDataSource over the unqualified HttpClient.
 * ExecuteAdViewerRequestFactory uses the same binding, so both receive whichever client the scope
 * provides.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.services.core.network.core.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteCacheDataSourceFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AndroidRemoteCacheDataSource(httpClient = scope.get(HttpClient::class, null) as
          HttpClient)
}
