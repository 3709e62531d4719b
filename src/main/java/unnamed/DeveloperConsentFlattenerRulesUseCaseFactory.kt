/*
 * Koin definition that creates a DeveloperConsentFlattenerRulesUseCase with no dependencies; the
 * scope and parameters are both ignored.
 */
package unnamed

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeveloperConsentFlattenerRulesUseCaseFactory: (Scope, ParametersHolder) -> DeveloperConsentFlattenerRulesUseCase = { _, _ ->
    DeveloperConsentFlattenerRulesUseCase()
}
