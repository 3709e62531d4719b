/*
 * Koin definition that returns setPrivacyFsm applied to one scope dependency, exposed as Any, so
 * consumers must cast the result to use it.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.setPrivacyFsm
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetPrivacyFsmExposureFactory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = SetPrivacyFsmExposureFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Any = setPrivacyFsm(scope.get())

}
