package unnamed

import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase

/**
 * Has no dependencies; the lambda ignores both arguments.
 */
val LegacyUserConsentFlattenerRulesUseCaseFactory: (Scope, ParametersHolder) -> LegacyUserConsentFlattenerRulesUseCase = { _, _ ->
    LegacyUserConsentFlattenerRulesUseCase()
}
