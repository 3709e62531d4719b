/*
 * Builds an AndroidRefresh from four collaborators resolved out of the given Koin scope and
 * ignores the call parameters. Its Function2<Scope, ParametersHolder, Any> shape matches a Koin
 * definition with a scope receiver. Every invocation constructs a new instance, so any reuse comes
 * from how the definition is registered.
 */
package unnamed

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object AdDataRefreshFactory : Function2<Scope, ParametersHolder, Any> {
  /**
   * The ioDispatcher argument is filled from the binding qualified "default_dispatcher" and the
   * request policy from "ad_req"; the other two lookups are unqualified.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AndroidRefresh(ioDispatcher = scope.get(
      CoroutineDispatcher::class, StringQualifier("default_dispatcher")) as CoroutineDispatcher,
          getAdDataRefreshRequest = scope.get(GetAdDataRefreshRequest::class, null) as
              GetAdDataRefreshRequest,
          getRequestPolicy = scope.get(GetRequestPolicy::class, StringQualifier("ad_req"))
              as GetRequestPolicy, gatewayClient =
              scope.get(GatewayClient::class, null) as GatewayClient)
}
