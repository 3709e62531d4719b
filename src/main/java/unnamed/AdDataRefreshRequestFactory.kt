/*
 * Koin definition that builds a GetAndroidAdDataRefreshRequest from four dependencies resolved in
 * the calling scope, each by its type alone with no qualifier.
 */
package unnamed

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDataRefreshRequestFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = AdDataRefreshRequestFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each lookup is unqualified, so it matches the binding registered without a name. The
        // lookups run in the order of the constructor's parameters.
        return GetAndroidAdDataRefreshRequest(scope.get(GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad, scope.get(SessionRepository::class, null) as SessionRepository, scope.get(DeviceInfoRepository::class, null) as DeviceInfoRepository, scope.get(CampaignRepository::class, null) as CampaignRepository)
    }
}
