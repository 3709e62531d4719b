package unnamed

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the operative event request builder from the id generator and the device, session and
 * campaign repositories.
 */
object OperativeEventRequestFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): GetOperativeEventRequest {
        p1 as Scope
        p2 as ParametersHolder
        // Arguments are positional in constructor order: id generator, device info, session,
        // campaign. Because every type is distinct, a mismatched order does not compile.
        return GetOperativeEventRequest(
            p1.resolve<GetByteStringId>(null, GetByteStringId::class, null) as GetByteStringId,
            p1.resolve<DeviceInfoRepository>(
                null,
                DeviceInfoRepository::class,
                null
            ) as DeviceInfoRepository,
            p1.resolve<SessionRepository>(null, SessionRepository::class, null) as SessionRepository,
            p1.resolve<CampaignRepository>(
                null,
                CampaignRepository::class,
                null
            ) as CampaignRepository
        )
    }
}
