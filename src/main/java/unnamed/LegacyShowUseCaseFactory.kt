package unnamed

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher is the "main_dispatcher" one. The other six lookups are unqualified, in
 * constructor order from show through session repository.
 */
val LegacyShowUseCaseFactory: (Scope, ParametersHolder) -> LegacyShowUseCase = { scope, _ ->
    LegacyShowUseCase(
        scope.get(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("main_dispatcher")),
        scope.get(null, ClassRefs.of(Show::class.java), null),
        scope.get(null, ClassRefs.of(AdRepository::class.java), null),
        scope.get(null, ClassRefs.of(SendDiagnosticEvent::class.java), null),
        scope.get(null, ClassRefs.of(GetOperativeEventApi::class.java), null),
        scope.get(null, ClassRefs.of(GetInitializationState::class.java), null),
        scope.get(null, ClassRefs.of(SessionRepository::class.java), null)
    )
}
