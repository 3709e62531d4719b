/*
 * Koin definition that returns sendOperativeEvent applied to two scope dependencies, typed as Any.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.sendOperativeEvent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OperativeEventSenderFactory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = OperativeEventSenderFactory()
    }

    /**
     * Both get calls take their types from sendOperativeEvent's parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = sendOperativeEvent(scope.get(), scope.get())

}
