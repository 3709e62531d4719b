package unnamed

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Five unqualified lookups in constructor order: the payload request builder, session, device
 * info, campaign, then the web view configuration source. Reordering arguments of the same type
 * would not compile, but swapping compatible ones would.
 */
val GetAndroidAdRequestFactory: (Scope, ParametersHolder) -> GetAndroidAdRequest = { scope, _ ->
    GetAndroidAdRequest(
        scope.resolve(null, GetUniversalRequestForPayLoad::class, null),
        scope.resolve(null, SessionRepository::class, null),
        scope.resolve(null, DeviceInfoRepository::class, null),
        scope.resolve(null, CampaignRepository::class, null),
        scope.resolve(null, WebviewConfigurationDataSource::class, null)
    )
}
