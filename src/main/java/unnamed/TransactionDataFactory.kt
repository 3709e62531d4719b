package unnamed

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GetAndroidTransactionData over the unqualified GetByteStringId binding.
 */
internal object TransactionDataFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(p1: Scope, p2: ParametersHolder): Any =
      GetAndroidTransactionData(getByteStringId = p1.resolve(null, GetByteStringId::class, null)
          as @ParameterName(name = "getByteStringId") GetByteStringId)
}
