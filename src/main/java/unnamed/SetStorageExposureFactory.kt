/*
 * Koin definition that returns storageSet(), which needs nothing from the scope; the result is
 * typed only as Any.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.storageSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetStorageExposureFactory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = SetStorageExposureFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Any = storageSet()

}
