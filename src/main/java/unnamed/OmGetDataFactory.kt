/*
 * Koin definition that gets a GetOmData through MiscUtils.checkedGet and returns the result of
 * omidGetData built from it.
 */
package unnamed

import com.unity3d.ads.core.domain.exposure.omidGetData
import com.unity3d.ads.core.domain.om.GetOmData
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OmGetDataFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // The cast to GetOmData makes a mismatched resolution fail before omidGetData is called.
        return omidGetData(
            (MiscUtils.checkedGet(
                scope as Scope, "\$this\$scoped", parameters as ParametersHolder, "it",
                GetOmData::class.java, null, null
            ) as GetOmData)
        )
    }
}
