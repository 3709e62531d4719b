package unnamed

import com.unity3d.ads.core.data.manager.AndroidOmidManager

/**
 * Creates a new OMID manager with no dependencies; any sharing depends on how it is registered.
 */
object AndroidOmidManagerFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): AndroidOmidManager {
        p1 as DependencyScope
        p2 as ParametersHolder
        // The arguments are cast but not used.
        return AndroidOmidManager()
    }
}
