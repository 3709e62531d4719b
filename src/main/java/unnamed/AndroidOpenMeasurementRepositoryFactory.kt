/*
 * Koin definition that creates an AndroidOpenMeasurementRepository from the main_dispatcher
 * dispatcher and the OmidManager in the scope.
 */
package unnamed

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The dispatcher is taken under main_dispatcher rather than default_dispatcher, unlike
 * AdPlayerScope and AndroidLoad.
 */
val AndroidOpenMeasurementRepositoryFactory: (Scope, ParametersHolder) -> AndroidOpenMeasurementRepository = { scope, _ ->
    AndroidOpenMeasurementRepository(
        scope.get(CoroutineDispatcher::class, StringQualifier("main_dispatcher")),
        scope.get(OmidManager::class, null)
    )
}
