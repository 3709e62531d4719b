package unnamed

import com.unity3d.ads.core.domain.exposure.readStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provider for the storage read function; it needs no dependencies.
 */
object ReadStorageFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Scope
        p2 as ParametersHolder
        // The casts still fail on wrong argument types even though neither value is used.
        return readStorage()
    }
}
