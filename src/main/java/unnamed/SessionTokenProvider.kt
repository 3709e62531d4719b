/*
 * Koin definition that passes the scope's SessionRepository to getSessionToken and returns the
 * result typed only as Any?.
 */
package unnamed

import com.unity3d.ads.core.data.repository.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SessionTokenProvider: (Scope, ParametersHolder) -> Any? = { scope, _ ->
    com.unity3d.ads.core.domain.exposure.getSessionToken(scope.get(SessionRepository::class, null))
}
