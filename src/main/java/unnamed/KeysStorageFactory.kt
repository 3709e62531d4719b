package unnamed

import com.unity3d.ads.core.domain.exposure.getKeysStorage

/**
 * Provider for the keys storage getter, with no dependencies.
 */
object KeysStorageFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Both casts only check argument types; the values are unused.
        return getKeysStorage()
    }
}
