/*
 * Koin definition that builds CommonGetAdObject around the ad repository found in the scope.
 */
package unnamed

import com.unity3d.ads.core.domain.CommonGetAdObject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetAdObjectFactory : (Scope, ParametersHolder) -> CommonGetAdObject {
    companion object {
        val INSTANCE = GetAdObjectFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CommonGetAdObject {
        // The repository is looked up on each invoke, not when the class loads.
        return CommonGetAdObject(
            adRepository = scope.get()
        )
    }

}
