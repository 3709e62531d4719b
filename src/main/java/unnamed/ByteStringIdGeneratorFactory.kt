/*
 * Supplies a Koin definition that builds a new AndroidGenerateByteStringId with no dependencies,
 * ignoring both scope and parameters.
 */
package unnamed

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ByteStringIdGeneratorFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      AndroidGenerateByteStringId()
}
