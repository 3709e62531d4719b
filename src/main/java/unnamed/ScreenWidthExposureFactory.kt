/*
 * Koin definition that returns getScreenWidth applied to one scope dependency, whose type follows
 * from that function's parameter.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.getScreenWidth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScreenWidthExposureFactory : (Scope, ParametersHolder) -> Any {
    companion object {
        val INSTANCE = ScreenWidthExposureFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Any = getScreenWidth(scope.get())

}
