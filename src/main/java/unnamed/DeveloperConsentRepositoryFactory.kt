/*
 * Koin definition that builds an AndroidDeveloperConsentRepository over the
 * DeveloperConsentDataSource bound in the calling scope, resolved by type with no qualifier.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeveloperConsentRepositoryFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = DeveloperConsentRepositoryFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A missing DeveloperConsentDataSource binding fails this lookup, so the repository cannot
        // be created without it.
        return AndroidDeveloperConsentRepository(scope.get(DeveloperConsentDataSource::class, null) as DeveloperConsentDataSource)
    }
}
