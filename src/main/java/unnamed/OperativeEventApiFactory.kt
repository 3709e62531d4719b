/*
 * Koin definition that builds GetOperativeEventApi from the scope's OperativeEventRepository and
 * GetOperativeEventRequest, each resolved by type without a qualifier.
 */
package unnamed

import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OperativeEventApiFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): GetOperativeEventApi {
        scope as Scope
        parameters as ParametersHolder
        // GetOperativeEventRequest has its own dependencies, so this call can fail on any
        // registration that it needs.
        return GetOperativeEventApi(
            scope.get<OperativeEventRepository>(
                OperativeEventRepository::class,
                null
            ),
            scope.get<GetOperativeEventRequest>(
                GetOperativeEventRequest::class,
                null
            )
        )
    }
}
