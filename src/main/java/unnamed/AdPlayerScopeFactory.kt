/*
 * Koin definition that creates an AdPlayerScope bound to the dispatcher registered under the
 * default_dispatcher qualifier; the parameters holder is ignored.
 */
package unnamed

import com.unity3d.ads.adplayer.AdPlayerScope
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

val AdPlayerScopeFactory: (Scope, ParametersHolder) -> AdPlayerScope = { scope, _ ->
    AdPlayerScope(scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher")))
}
