/*
 * Creates TriggerInitializeListener with the CoroutineDispatcher registered under
 * "main_dispatcher", unlike several other factories that request "io_dispatcher"; changing the
 * qualifier changes which dispatcher the listener receives.
 */
package unnamed

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object TriggerInitializeListenerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = TriggerInitializeListener(scope.get(CoroutineDispatcher::class, StringQualifier("main_dispatcher")) as CoroutineDispatcher)
}
