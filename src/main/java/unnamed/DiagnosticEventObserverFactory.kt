/*
 * Wires a DiagnosticEventObserver from six Koin lookups in the scope it is invoked with:
 * GetUniversalRequestForPayLoad, GetDiagnosticEventBatchRequest, the CoroutineDispatcher qualified
 * "default_dispatcher", DiagnosticEventRepository, UniversalRequestDataSource and
 * BackgroundWorker.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object DiagnosticEventObserverFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Arguments are positional, so their order must follow the DiagnosticEventObserver
     * constructor; each `as` cast throws a ClassCastException if a lookup yields another type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = DiagnosticEventObserver(
        scope.get(GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
        scope.get(GetDiagnosticEventBatchRequest::class, null) as GetDiagnosticEventBatchRequest,
        scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher")) as CoroutineDispatcher,
        scope.get(DiagnosticEventRepository::class, null) as DiagnosticEventRepository,
        scope.get(UniversalRequestDataSource::class, null) as UniversalRequestDataSource,
        scope.get(BackgroundWorker::class, null) as BackgroundWorker
    )
}
