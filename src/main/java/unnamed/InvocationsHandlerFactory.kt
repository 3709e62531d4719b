/*
 * Builds a new HandleInvocationsFromAdViewer with no dependencies; GatewayAdResponseHandlerFactory
 * resolves this same type from the scope.
 */
package unnamed

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvocationsHandlerFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      HandleInvocationsFromAdViewer()
}
