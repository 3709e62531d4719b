package unnamed

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

/**
 * Builds the operative event API from the event repository and the request builder. Both are
 * resolved without qualifiers.
 */
object OperativeEventApiFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): GetOperativeEventApi {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Argument order follows the constructor: repository, then request builder.
        return GetOperativeEventApi(
            p1.resolve<OperativeEventRepository>(
                null,
                ClassRefs.of(OperativeEventRepository::class.java),
                null
            ) as OperativeEventRepository,
            p1.resolve<GetOperativeEventRequest>(
                null,
                ClassRefs.of(GetOperativeEventRequest::class.java),
                null
            ) as GetOperativeEventRequest
        )
    }
}
