/*
 * Koin definition that wraps the scope's unqualified MediationDataSource in an
 * AndroidMediationRepository; the ParametersHolder argument is ignored.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidMediationRepositoryFactory: (Scope, ParametersHolder) -> AndroidMediationRepository = { scope, _ ->
    AndroidMediationRepository(
        scope.get(MediationDataSource::class, null)
    )
}
