package unnamed

import com.unity3d.ads.core.domain.exposure.clearStorage

/**
 * Provider for the storage clear function, with no dependencies.
 */
object ClearStorageFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Both casts are type checks only; the values are unused.
        return clearStorage()
    }
}
