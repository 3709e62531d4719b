/*
 * Koin definition that resolves the CampaignRepository and the AdObject from the scope and hands
 * them to markCampaignStateAsShown, returning its result untyped as Any?.
 */
package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.exposure.markCampaignStateAsShown
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CampaignStateMarker: (Scope, ParametersHolder) -> Any? = { scope, _ ->
    markCampaignStateAsShown(
        scope.get(CampaignRepository::class, null),
        scope.get(AdObject::class, null)
    )
}
