/*
 * Koin definition that constructs an AndroidCampaignRepository on each call, passing it the
 * GetSharedDataTimestamps bound in the scope; the injected parameters are not used.
 */
package unnamed

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CampaignRepositoryFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = CampaignRepositoryFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Resolution fails if GetSharedDataTimestamps has no unqualified binding.
        return AndroidCampaignRepository(scope.get(GetSharedDataTimestamps::class, null) as GetSharedDataTimestamps)
    }
}
