/*
 * Koin definition that assembles a GetAndroidAdRequest from the universal-request builder, the
 * session, device-info and campaign repositories, and the web view configuration source.
 */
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
 * Every dependency is fetched with a null qualifier, so each type needs a default binding in the
 * scope.
 */
val GetAndroidAdRequestFactory: (Scope, ParametersHolder) -> GetAndroidAdRequest = { scope, _ ->
    GetAndroidAdRequest(
        scope.get(GetUniversalRequestForPayLoad::class, null),
        scope.get(SessionRepository::class, null),
        scope.get(DeviceInfoRepository::class, null),
        scope.get(CampaignRepository::class, null),
        scope.get(WebviewConfigurationDataSource::class, null)
    )
}
