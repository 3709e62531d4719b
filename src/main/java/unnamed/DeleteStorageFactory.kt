package unnamed

import com.unity3d.ads.core.domain.exposure.deleteStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provider for the storage delete function; it has no dependencies.
 */
object DeleteStorageFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Scope
        p2 as ParametersHolder
        // Both casts run only as type checks; the values are unused.
        return deleteStorage()
    }
}
