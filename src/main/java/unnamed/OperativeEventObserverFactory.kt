/*
 * Koin definition that builds OperativeEventObserver, wiring in the payload request builder, the
 * operative event repository, the request data source and the background worker, all resolved by
 * type.
 */
package unnamed

import com.unity3d.ads.core.domain.events.OperativeEventObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class OperativeEventObserverFactory : (Scope, ParametersHolder) -> OperativeEventObserver {
    companion object {
        val INSTANCE = OperativeEventObserverFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): OperativeEventObserver {
        // Only the dispatcher is qualified, with default_dispatcher, which keeps it apart from the
        // io_dispatcher binding that the cache repository factory requests.
        return OperativeEventObserver(
            getUniversalRequestForPayLoad = scope.get(),
            defaultDispatcher = scope.get(named("default_dispatcher")),
            operativeEventRepository = scope.get(),
            universalRequestDataSource = scope.get(),
            backgroundWorker = scope.get()
        )
    }

}
