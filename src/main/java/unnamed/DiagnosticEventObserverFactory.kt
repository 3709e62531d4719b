package unnamed

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs on "default_dispatcher" rather than the IO one. Its six dependencies cover batching,
 * repository, request data source and background worker, and their order must follow the
 * constructor's parameters.
 */
object DiagnosticEventObserverFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = DiagnosticEventObserver(
        `$this$single`.resolve(null, ClassRefs.of(GetUniversalRequestForPayLoad::class.java), null) as GetUniversalRequestForPayLoad,
        `$this$single`.resolve(null, ClassRefs.of(GetDiagnosticEventBatchRequest::class.java), null) as GetDiagnosticEventBatchRequest,
        `$this$single`.resolve(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("default_dispatcher")) as CoroutineDispatcher,
        `$this$single`.resolve(null, ClassRefs.of(DiagnosticEventRepository::class.java), null) as DiagnosticEventRepository,
        `$this$single`.resolve(null, ClassRefs.of(UniversalRequestDataSource::class.java), null) as UniversalRequestDataSource,
        `$this$single`.resolve(null, ClassRefs.of(BackgroundWorker::class.java), null) as BackgroundWorker
    )
}
