/*
 * Koin definition that passes omidFinishSession two values: an OmFinishSession obtained through
 * MiscUtils.checkedGet and the scope's AdObject. It returns whatever omidFinishSession produces.
 */
package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omidFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmFinishSessionExposureFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        scope as Scope
        // Arguments evaluate left to right, so the OmFinishSession is fetched before the AdObject.
        // A failure in the first fetch skips the second.
        return omidFinishSession(
            (MiscUtils.checkedGet(
                scope, "\$this\$scoped", parameters as ParametersHolder, "it",
                OmFinishSession::class.java, null, null
            ) as OmFinishSession),
            scope.get<AdObject>(AdObject::class, null)
        )
    }
}
