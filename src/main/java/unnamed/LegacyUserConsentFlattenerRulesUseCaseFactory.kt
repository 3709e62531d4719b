/*
 * Koin definition that creates a LegacyUserConsentFlattenerRulesUseCase with no constructor
 * arguments, ignoring both the scope and the parameters.
 */
package unnamed

import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LegacyUserConsentFlattenerRulesUseCaseFactory: (Scope, ParametersHolder) -> LegacyUserConsentFlattenerRulesUseCase = { _, _ ->
    LegacyUserConsentFlattenerRulesUseCase()
}
