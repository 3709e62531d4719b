package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omidStartSession
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Produces the omidStartSession exposure function from an AndroidOmStartSession and an AdObject.
 */
internal object OmSessionStartFunction : Function2<Scope, ParametersHolder, Any> {
  /**
   * AndroidOmStartSession is resolved through MiscUtils.checkedGet with parameters; AdObject comes
   * straight from the scope.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any = omidStartSession(
      MiscUtils.checkedGet(scope, "\$this\$scoped", parameters, "it", AndroidOmStartSession::class.java,
            null, null) as AndroidOmStartSession,
          adObject = scope.get(AdObject::class, null) as
          AdObject)
}
