/*
 * Calls updateTrackingToken with the AdObject resolved unqualified from the Koin scope and returns
 * its result as the factory's product.
 */
package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.updateTrackingToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateTrackingTokenFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = updateTrackingToken(scope.get(AdObject::class, null) as AdObject)
}
