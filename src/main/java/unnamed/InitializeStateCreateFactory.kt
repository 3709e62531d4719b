/*
 * Koin definition that constructs InitializeStateCreate, giving it the ISDKDispatchers resolved
 * from the calling scope.
 */
package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InitializeStateCreateFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): InitializeStateCreate {
        scope as Scope
        parameters as ParametersHolder
        // This uses the unqualified dispatcher binding. A missing registration throws from get.
        return InitializeStateCreate(
            scope.get<ISDKDispatchers>(
                ISDKDispatchers::class,
                null
            )
        )
    }
}
