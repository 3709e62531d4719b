/*
 * Koin definition that builds CommonGetHeaderBiddingToken, resolving its six dependencies by type,
 * from the id and client info getters through to the session and campaign repositories.
 */
package unnamed

import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetHeaderBiddingTokenFactory : (Scope, ParametersHolder) -> CommonGetHeaderBiddingToken {
    companion object {
        val INSTANCE = GetHeaderBiddingTokenFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CommonGetHeaderBiddingToken {
        // If any of these bindings is missing, this call throws instead of returning a partly
        // built object.
        return CommonGetHeaderBiddingToken(
            getByteStringId = scope.get(),
            getClientInfo = scope.get(),
            getSharedDataTimestamps = scope.get(),
            deviceInfoRepository = scope.get(),
            sessionRepository = scope.get(),
            campaignRepository = scope.get()
        )
    }

}
