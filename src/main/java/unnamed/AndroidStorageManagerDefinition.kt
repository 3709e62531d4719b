/*
 * Koin definition that returns a new AndroidStorageManager on each invocation, using neither the
 * scope nor the parameters.
 */
package unnamed

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object AndroidStorageManagerDefinition : Function2<Scope, ParametersHolder, AndroidStorageManager> {
    override fun invoke(scope:Scope, parameters:ParametersHolder): AndroidStorageManager {
        return AndroidStorageManager()
    }
}
