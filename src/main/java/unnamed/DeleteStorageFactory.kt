package unnamed

import com.unity3d.ads.core.domain.exposure.deleteStorage

/**
 * Provider for the storage delete function; it has no dependencies.
 */
object DeleteStorageFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Both casts run only as type checks; the values are unused.
        return deleteStorage()
    }
}
