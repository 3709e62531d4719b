package unnamed

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

/**
 * Creates a new GetDiagnosticEventBatchRequest on each call, with no dependencies and no
 * parameters read.
 */
internal object DiagnosticEventBatchRequestFactory : Function2<DependencyScope, ParametersHolder,
    Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      GetDiagnosticEventBatchRequest()
}
