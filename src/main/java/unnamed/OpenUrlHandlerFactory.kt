/*
 * Builds an AndroidHandleOpenUrl from the scope's unqualified Android Context, so a Context
 * binding must be registered before this definition is resolved.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OpenUrlHandlerFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AndroidHandleOpenUrl(context = scope.get(Context::class, null) as
          Context)
}
