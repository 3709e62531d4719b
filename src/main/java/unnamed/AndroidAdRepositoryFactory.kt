/*
 * Koin definition function that builds an AndroidAdRepository without reading anything from the
 * scope or the parameters.
 */
package unnamed

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AndroidAdRepositoryFactory : (Scope, ParametersHolder) -> AdRepository {
    companion object {
        /**
         * Shared stateless instance that can be reused wherever this definition is registered.
         */
        val INSTANCE = AndroidAdRepositoryFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): AdRepository {
        return AndroidAdRepository()
    }

}
