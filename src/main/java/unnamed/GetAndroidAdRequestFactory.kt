package unnamed

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

/**
 * Five unqualified lookups in constructor order: the payload request builder, session, device
 * info, campaign, then the web view configuration source. Reordering arguments of the same type
 * would not compile, but swapping compatible ones would.
 */
val GetAndroidAdRequestFactory: (Scope, ParametersHolder) -> GetAndroidAdRequest = { scope, _ ->
    GetAndroidAdRequest(
        scope.get(null, ClassRefs.of(GetUniversalRequestForPayLoad::class.java), null),
        scope.get(null, ClassRefs.of(SessionRepository::class.java), null),
        scope.get(null, ClassRefs.of(DeviceInfoRepository::class.java), null),
        scope.get(null, ClassRefs.of(CampaignRepository::class.java), null),
        scope.get(null, ClassRefs.of(WebviewConfigurationDataSource::class.java), null)
    )
}
