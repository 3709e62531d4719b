package unnamed

import com.unity3d.ads.core.domain.exposure.getKeysStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provider for the keys storage getter, with no dependencies.
 */
object KeysStorageFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Scope
        p2 as ParametersHolder
        // Both casts only check argument types; the values are unused.
        return getKeysStorage()
    }
}
