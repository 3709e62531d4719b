/*
 * Calls incrementBannerImpressionCount with the scope's SessionRepository and returns whatever
 * that function yields as the factory's result, rather than constructing a class directly.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.exposure.incrementBannerImpressionCount
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IncrementBannerImpressionFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = incrementBannerImpressionCount(scope.get(SessionRepository::class, null) as SessionRepository)
}
