package unnamed

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

/**
 * Builds AndroidCampaignRepository from the scope's GetSharedDataTimestamps; the injected
 * parameters are not used.
 */
class CampaignRepositoryFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = CampaignRepositoryFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return AndroidCampaignRepository(`$this$single`.get(null, GetSharedDataTimestamps::class, null) as GetSharedDataTimestamps)
    }
}
