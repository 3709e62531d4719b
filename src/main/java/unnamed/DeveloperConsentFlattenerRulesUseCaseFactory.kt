package unnamed

import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase

/**
 * Has no dependencies, so scope and parameters go unused.
 */
val DeveloperConsentFlattenerRulesUseCaseFactory: (Scope, ParametersHolder) -> DeveloperConsentFlattenerRulesUseCase = { _, _ ->
    DeveloperConsentFlattenerRulesUseCase()
}
