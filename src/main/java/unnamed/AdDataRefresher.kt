package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.exposure.refreshAdData

/**
 * Refreshes the resolved ad object's data through the bound refresh use case.
 */
val AdDataRefresher: (Scope, ParametersHolder) -> Any? = { scope, _ ->
    refreshAdData(
        scope.get(null, ClassRefs.of(Refresh::class.java), null),
        scope.get(null, ClassRefs.of(AdObject::class.java), null)
    )
}
