package unnamed

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

/**
 * Builds the operative event request builder from the id generator and the device, session and
 * campaign repositories.
 */
object OperativeEventRequestFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): GetOperativeEventRequest {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Arguments are positional in constructor order: id generator, device info, session,
        // campaign. Because every type is distinct, a mismatched order does not compile.
        return GetOperativeEventRequest(
            p1.resolve<GetByteStringId>(null, ClassRefs.of(GetByteStringId::class.java), null) as GetByteStringId,
            p1.resolve<DeviceInfoRepository>(
                null,
                ClassRefs.of(DeviceInfoRepository::class.java),
                null
            ) as DeviceInfoRepository,
            p1.resolve<SessionRepository>(null, ClassRefs.of(SessionRepository::class.java), null) as SessionRepository,
            p1.resolve<CampaignRepository>(
                null,
                ClassRefs.of(CampaignRepository::class.java),
                null
            ) as CampaignRepository
        )
    }
}
