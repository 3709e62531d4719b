package unnamed

import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Has no dependencies; the lambda ignores both arguments.
 */
val LegacyUserConsentFlattenerRulesUseCaseFactory: (Scope, ParametersHolder) -> LegacyUserConsentFlattenerRulesUseCase = { _, _ ->
    LegacyUserConsentFlattenerRulesUseCase()
}
