/*
 * Provides a Koin definition that returns a new GetDiagnosticEventBatchRequest on each call,
 * taking nothing from the scope or the parameters.
 */
package unnamed

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiagnosticEventBatchRequestFactory : Function2<Scope, ParametersHolder,
    Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      GetDiagnosticEventBatchRequest()
}
