/*
 * Koin definition that builds GetOperativeEventRequest from four scope registrations:
 * GetByteStringId, DeviceInfoRepository, SessionRepository and CampaignRepository, each fetched by
 * type without a qualifier.
 */
package unnamed

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OperativeEventRequestFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): GetOperativeEventRequest {
        scope as Scope
        parameters as ParametersHolder
        // OperativeEventApiFactory asks for this type, so all four registrations must exist
        // wherever GetOperativeEventApi is resolved. If any of them is missing, get throws, and
        // the lookups to its right never run.
        return GetOperativeEventRequest(
            scope.get<GetByteStringId>(GetByteStringId::class, null),
            scope.get<DeviceInfoRepository>(
                DeviceInfoRepository::class,
                null
            ),
            scope.get<SessionRepository>(SessionRepository::class, null),
            scope.get<CampaignRepository>(
                CampaignRepository::class,
                null
            )
        )
    }
}
