package unnamed

import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage

/**
 * Needs the rules qualified "legacy_privacy_rules" and the JsonStorage qualified "PRIVATE";
 * resolving either without its qualifier could inject a different registered instance.
 */
object LegacyUserConsentDataSourceFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = AndroidLegacyUserConsentDataSource(
        `$this$single`.resolve(null, ClassRefs.of(FlattenerRulesUseCase::class.java), QualifierName("legacy_privacy_rules")) as FlattenerRulesUseCase,
        `$this$single`.resolve(null, ClassRefs.of(JsonStorage::class.java), QualifierName("PRIVATE")) as JsonStorage
    )
}
