/*
 * Creates an AndroidLegacyUserConsentDataSource from the FlattenerRulesUseCase qualified
 * "legacy_privacy_rules" and the JsonStorage qualified "PRIVATE".
 */
package unnamed

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Both lookups depend on qualifiers, so renaming either registration requires changing the
 * matching StringQualifier string here as well.
 */
object LegacyUserConsentDataSourceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = AndroidLegacyUserConsentDataSource(
        scope.get(FlattenerRulesUseCase::class, StringQualifier("legacy_privacy_rules")) as FlattenerRulesUseCase,
        scope.get(JsonStorage::class, StringQualifier("PRIVATE")) as JsonStorage
    )
}
