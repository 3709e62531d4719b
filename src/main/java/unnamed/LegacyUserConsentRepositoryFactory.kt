package unnamed

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository

/**
 * Builds AndroidLegacyUserConsentRepository from the scope's LegacyUserConsentDataSource, resolved
 * without a qualifier.
 */
class LegacyUserConsentRepositoryFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = LegacyUserConsentRepositoryFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return AndroidLegacyUserConsentRepository(`$this$single`.get(null, LegacyUserConsentDataSource::class, null) as LegacyUserConsentDataSource)
    }
}
