/*
 * Koin definition that returns openUrl applied to one scope dependency, typed only as Any.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.openUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OpenUrlExposureFactory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = OpenUrlExposureFactory()
    }

    /**
     * The dependency's type is inferred from openUrl's parameter.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = openUrl(scope.get())

}
