/*
 * Koin definition that wraps the scope's GetUniversalRequestForPayLoad in a new
 * GetAndroidAdPlayerConfigRequest; the ParametersHolder is ignored.
 */
package unnamed

import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdPlayerConfigRequestFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = AdPlayerConfigRequestFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A missing GetUniversalRequestForPayLoad binding fails here, before any object is built.
        return GetAndroidAdPlayerConfigRequest(scope.get(GetUniversalRequestForPayLoad::class, null) as GetUniversalRequestForPayLoad)
    }
}
