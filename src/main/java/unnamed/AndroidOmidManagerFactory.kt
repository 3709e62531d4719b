/*
 * Koin definition that builds a new AndroidOmidManager without resolving any dependency.
 */
package unnamed

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AndroidOmidManagerFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): AndroidOmidManager {
        // The casts only check the types Koin passes in, and neither value is used afterwards.
        scope as Scope
        parameters as ParametersHolder
        return AndroidOmidManager()
    }
}
