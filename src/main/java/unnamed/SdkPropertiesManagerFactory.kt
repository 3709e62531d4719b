/*
 * Koin definition that builds a new AndroidSDKPropertiesManager with no dependencies resolved from
 * the scope.
 */
package unnamed

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SdkPropertiesManagerFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): AndroidSDKPropertiesManager {
        scope as Scope
        parameters as ParametersHolder
        return AndroidSDKPropertiesManager()
    }
}
