/*
 * Koin definition that builds an AndroidDeveloperConsentDataSource from the flattener rules
 * registered under dev_consent_privacy_rules and the JsonStorage registered under PUBLIC.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Both qualifier strings must match registered definitions exactly, or Koin cannot resolve them
 * when this lambda runs.
 */
val AndroidDeveloperConsentDataSourceFactory: (Scope, ParametersHolder) -> AndroidDeveloperConsentDataSource = { scope, _ ->
    AndroidDeveloperConsentDataSource(
        scope.get(FlattenerRulesUseCase::class, StringQualifier("dev_consent_privacy_rules")),
        scope.get(JsonStorage::class, StringQualifier("PUBLIC"))
    )
}
