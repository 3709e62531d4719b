package unnamed

import android.content.Context
import com.unity3d.ads.core.domain.work.BackgroundWorker

/**
 * Needs only the Android context from the scope.
 */
val BackgroundWorkerFactory: (Scope, ParametersHolder) -> BackgroundWorker = { scope, _ ->
    BackgroundWorker(scope.get(null, ClassRefs.of(Context::class.java), null))
}
