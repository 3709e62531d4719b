package unnamed

import com.unity3d.ads.core.domain.exposure.readStorage

/**
 * Provider for the storage read function; it needs no dependencies.
 */
object ReadStorageFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as DependencyScope
        p2 as ParametersHolder
        // The casts still fail on wrong argument types even though neither value is used.
        return readStorage()
    }
}
