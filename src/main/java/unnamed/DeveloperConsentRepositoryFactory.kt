package unnamed

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository

/**
 * Builds AndroidDeveloperConsentRepository from the scope's DeveloperConsentDataSource; no
 * qualifier is used for the lookup.
 */
class DeveloperConsentRepositoryFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = DeveloperConsentRepositoryFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return AndroidDeveloperConsentRepository(`$this$single`.get(null, DeveloperConsentDataSource::class, null) as DeveloperConsentDataSource)
    }
}
