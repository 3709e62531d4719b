package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.exposure.markCampaignStateShown

/**
 * Marks the campaign of the resolved ad object as shown; both values must be bound.
 */
val CampaignStateMarker: (Scope, ParametersHolder) -> Any? = { scope, _ ->
    markCampaignStateShown(
        scope.get(null, ClassRefs.of(CampaignRepository::class.java), null),
        scope.get(null, ClassRefs.of(AdObject::class.java), null)
    )
}
