package unnamed

import com.unity3d.ads.core.domain.AndroidGenerateByteStringId

/**
 * Creates a new AndroidGenerateByteStringId on each call, with no dependencies and no parameters
 * read.
 */
internal object ByteStringIdGeneratorFactory : Function2<DependencyScope, ParametersHolder, Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      AndroidGenerateByteStringId()
}
