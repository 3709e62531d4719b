/*
 * Builds an AndroidExecuteAdViewerRequest from the dispatcher bound under the "io_dispatcher"
 * qualifier and the unqualified HttpClient; the parameters are ignored.
 */
package unnamed

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object ExecuteAdViewerRequestFactory : Function2<Scope, ParametersHolder, Any> {
  /**
   * The qualifier string must match the one used where the dispatcher is declared, or the lookup
   * fails even when dispatchers under other qualifiers exist.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AndroidExecuteAdViewerRequest(ioDispatcher = scope.get(
      CoroutineDispatcher::class, StringQualifier("io_dispatcher")) as CoroutineDispatcher,
          httpClient = scope.get(HttpClient::class, null) as HttpClient)
}
