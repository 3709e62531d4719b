/*
 * Koin definition that builds GetAndroidUniversalRequestSharedData, resolving each of its five
 * dependencies from the scope by type alone.
 */
package unnamed

import com.unity3d.ads.core.domain.GetAndroidUniversalRequestSharedData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AndroidUniversalRequestFactory : (Scope, ParametersHolder) -> GetAndroidUniversalRequestSharedData {
    companion object {
        val INSTANCE = AndroidUniversalRequestFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): GetAndroidUniversalRequestSharedData {
        // No qualifiers are used, so each dependency type needs an unqualified binding in the
        // scope, or Koin throws when this runs.
        return GetAndroidUniversalRequestSharedData(
            getSharedDataTimestamps = scope.get(),
            sessionRepository = scope.get(),
            deviceInfoRepository = scope.get(),
            getLimitedSessionToken = scope.get(),
            developerConsentRepository = scope.get()
        )
    }

}
