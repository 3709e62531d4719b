/*
 * Koin definition that resolves a Refresh and an AdObject from the calling scope and passes both
 * to refreshAdData, returning its result as Any?.
 */
package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.exposure.refreshAdData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AdDataRefresher: (Scope, ParametersHolder) -> Any? = { scope, _ ->
    refreshAdData(
        scope.get(Refresh::class, null),
        scope.get(AdObject::class, null)
    )
}
