/*
 * Koin definition that builds an ad context. It resolves a GetAndroidAdPlayerContext through
 * MiscUtils.checkedGet, looks up five more dependencies from the same scope, and passes all six to
 * getAdContext, returning whatever that call returns.
 */
package unnamed

import com.unity3d.ads.core.data.model.AdData
import com.unity3d.ads.core.data.model.AdDataRefreshToken
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.ImpressionConfig
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.exposure.getAdContext
import com.unity3d.ads.core.domain.om.IsOMActivated
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdContextGetter : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = AdContextGetter()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // GetAndroidAdPlayerContext goes through MiscUtils.checkedGet, which also receives the injected
        // parameters.
        val getAndroidAdPlayerContext = MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", GetAndroidAdPlayerContext::class.java, null, null) as GetAndroidAdPlayerContext
        // Arguments are evaluated left to right, so the lookups run in the order AdData,
        // ImpressionConfig, AdDataRefreshToken, IsOMActivated, AdObject. The first missing binding
        // or failed cast stops the call before getAdContext runs.
        return getAdContext(getAndroidAdPlayerContext, scope.get(AdData::class, null) as AdData, scope.get(ImpressionConfig::class, null) as ImpressionConfig, scope.get(AdDataRefreshToken::class, null) as AdDataRefreshToken, scope.get(IsOMActivated::class, null) as IsOMActivated, scope.get(AdObject::class, null) as AdObject)
    }
}
