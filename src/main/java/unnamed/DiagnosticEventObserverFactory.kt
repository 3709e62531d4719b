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

/**
 * Runs on "default_dispatcher" rather than the IO one. Its six dependencies cover batching,
 * repository, request data source and background worker, and their order must follow the
 * constructor's parameters.
 */
object DiagnosticEventObserverFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        `it`: ParametersHolder,
    ): Any = DiagnosticEventObserver(
        `$this$single`.resolve(null, GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad,
        `$this$single`.resolve(null, GetDiagnosticEventBatchRequest::class, null) as GetDiagnosticEventBatchRequest,
        `$this$single`.resolve(null, CoroutineDispatcher::class, StringQualifier("default_dispatcher")) as CoroutineDispatcher,
        `$this$single`.resolve(null, DiagnosticEventRepository::class, null) as DiagnosticEventRepository,
        `$this$single`.resolve(null, UniversalRequestDataSource::class, null) as UniversalRequestDataSource,
        `$this$single`.resolve(null, BackgroundWorker::class, null) as BackgroundWorker
    )
}
