/*
 * Koin definition that builds an AndroidLegacyUserConsentRepository from the
 * LegacyUserConsentDataSource bound in the calling scope, with no qualifier and no use of injected
 * parameters.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LegacyUserConsentRepositoryFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = LegacyUserConsentRepositoryFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each call builds a fresh repository; whether the data source is shared between them
        // depends on how its own binding is declared.
        return AndroidLegacyUserConsentRepository(scope.get(LegacyUserConsentDataSource::class, null) as LegacyUserConsentDataSource)
    }
}
