/*
 * Koin definition that constructs a BackgroundWorker with the Context taken from the scope.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.core.domain.work.BackgroundWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BackgroundWorkerFactory: (Scope, ParametersHolder) -> BackgroundWorker = { scope, _ ->
    BackgroundWorker(scope.get(Context::class, null))
}
