/*
 * Koin definition that builds GetCommonWebViewBridgeUseCase with no arguments, ignoring both the
 * scope and the parameters.
 */
package unnamed

import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WebViewBridgeFactory : (Scope, ParametersHolder) -> GetCommonWebViewBridgeUseCase {
    companion object {
        /**
         * Shared instance used when registering this definition.
         */
        val INSTANCE = WebViewBridgeFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): GetCommonWebViewBridgeUseCase = GetCommonWebViewBridgeUseCase()

}
