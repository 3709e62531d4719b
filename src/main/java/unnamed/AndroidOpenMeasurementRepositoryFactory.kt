package unnamed

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Uses the "main_dispatcher" qualifier, so repository work is handed to the main dispatcher, not
 * the default one.
 */
val AndroidOpenMeasurementRepositoryFactory: (Scope, ParametersHolder) -> AndroidOpenMeasurementRepository = { scope, _ ->
    AndroidOpenMeasurementRepository(
        scope.get(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("main_dispatcher")),
        scope.get(null, ClassRefs.of(OmidManager::class.java), null)
    )
}
