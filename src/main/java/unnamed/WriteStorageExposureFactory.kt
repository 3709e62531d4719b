/*
 * Koin definition that returns storageWrite(), which takes nothing from the scope; the value is
 * exposed only as Any.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.storageWrite
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WriteStorageExposureFactory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = WriteStorageExposureFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Any = storageWrite()

}
