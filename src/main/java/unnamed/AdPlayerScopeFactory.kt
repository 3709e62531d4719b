package unnamed

import com.unity3d.ads.adplayer.AdPlayerScope
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gets the dispatcher qualified "default_dispatcher", not the main one.
 */
val AdPlayerScopeFactory: (Scope, ParametersHolder) -> AdPlayerScope = { scope, _ ->
    AdPlayerScope(scope.get(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("default_dispatcher")))
}
