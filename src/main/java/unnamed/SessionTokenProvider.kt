package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * Returns the session token read from the session repository.
 */
val SessionTokenProvider: (Scope, ParametersHolder) -> Any? = { scope, _ ->
    com.unity3d.ads.core.domain.exposure.getSessionToken(scope.get(null, ClassRefs.of(SessionRepository::class.java), null))
}
