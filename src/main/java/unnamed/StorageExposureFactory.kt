/*
 * Koin definition that returns storageGet(), taking nothing from the scope or the parameters; the
 * result is typed as Any.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.storageGet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StorageExposureFactory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = StorageExposureFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return storageGet()
    }

}
