package unnamed

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Two dispatchers of the same type are passed, main first, then default. Because the types match,
 * swapping them compiles but changes which threads do the work.
 */
val AndroidGetWebViewContainerUseCaseFactory: (Scope, ParametersHolder) -> AndroidGetWebViewContainerUseCase = { scope, _ ->
    AndroidGetWebViewContainerUseCase(
        scope.get(null, ClassRefs.of(Context::class.java), null),
        scope.get(null, ClassRefs.of(AndroidWebViewClient::class.java), null),
        scope.get(null, ClassRefs.of(SendWebViewClientErrorDiagnostics::class.java), null),
        scope.get(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("main_dispatcher")),
        scope.get(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("default_dispatcher")),
    )
}
