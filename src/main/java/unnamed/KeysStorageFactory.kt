/*
 * Koin definition that returns the result of storageGetKeys(). It reads nothing from the scope or
 * the parameters and only checks their types.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.storageGetKeys
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeysStorageFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        scope as Scope
        parameters as ParametersHolder
        return storageGetKeys()
    }
}
