/*
 * Koin definition that returns getPrivacyFsm applied to one dependency from the scope, exposed
 * only as Any.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.getPrivacyFsm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PrivacyFsmExposureFactory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = PrivacyFsmExposureFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Any = getPrivacyFsm(scope.get())

}
