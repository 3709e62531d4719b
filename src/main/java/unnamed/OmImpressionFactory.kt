/*
 * Koin definition that passes omidImpression two values: an OmImpressionOccurred obtained through
 * MiscUtils.checkedGet and the scope's AdObject. It returns omidImpression's result.
 */
package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omidImpression
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmImpressionFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        scope as Scope
        // The OmImpressionOccurred is resolved and cast first. The AdObject lookup runs only if
        // that step succeeds.
        return omidImpression(
            (MiscUtils.checkedGet(
                scope, "\$this\$scoped", parameters as ParametersHolder, "it",
                OmImpressionOccurred::class.java, null, null
            ) as OmImpressionOccurred),
            scope.get<AdObject>(AdObject::class, null)
        )
    }
}
