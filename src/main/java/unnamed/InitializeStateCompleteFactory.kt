/*
 * Koin definition that constructs InitializeStateComplete with the ISDKDispatchers resolved from
 * the scope. InitializeSdkFactory requests this type as its last argument.
 */
package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializeStateCompleteFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): InitializeStateComplete {
        scope as Scope
        parameters as ParametersHolder
        // The dispatchers come from the default binding. Without one, get throws and the state is
        // not built.
        return InitializeStateComplete(
            scope.get<ISDKDispatchers>(
                ISDKDispatchers::class,
                null
            )
        )
    }
}
