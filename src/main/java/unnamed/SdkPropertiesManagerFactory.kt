package unnamed

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager

/**
 * Creates a new SDK properties manager with no dependencies; the arguments go unused.
 */
object SdkPropertiesManagerFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): AndroidSDKPropertiesManager {
        p1 as DependencyScope
        p2 as ParametersHolder
        return AndroidSDKPropertiesManager()
    }
}
