package unnamed

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData

/**
 * Builds GetAndroidTransactionData over the unqualified GetByteStringId binding.
 */
internal object TransactionDataFactory : Function2<DependencyScope, ParametersHolder, Any> {
  override operator fun invoke(p1: DependencyScope, p2: ParametersHolder): Any =
      GetAndroidTransactionData(getByteStringId = p1.resolve(null, GetByteStringId::class, null)
          as @ParameterName(name = "getByteStringId") GetByteStringId)
}
