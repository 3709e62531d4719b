package unnamed

import com.unity3d.ads.core.domain.CommonGetAdObject

/**
 * Koin factory for the common ad-object lookup, backed only by the ad repository.
 */
class GetAdObjectFactory : (Scope, ParametersHolder) -> CommonGetAdObject {
    companion object {
        val INSTANCE = GetAdObjectFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CommonGetAdObject {
        return CommonGetAdObject(
            adRepository = scope.get()
        )
    }

}
