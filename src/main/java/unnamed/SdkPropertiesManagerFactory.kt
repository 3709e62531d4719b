package unnamed

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a new SDK properties manager with no dependencies; the arguments go unused.
 */
object SdkPropertiesManagerFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): AndroidSDKPropertiesManager {
        p1 as Scope
        p2 as ParametersHolder
        return AndroidSDKPropertiesManager()
    }
}
