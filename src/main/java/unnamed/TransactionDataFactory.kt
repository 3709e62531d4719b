/*
 * Builds a GetAndroidTransactionData around the unqualified GetByteStringId binding.
 * ByteStringIdGeneratorFactory builds AndroidGenerateByteStringId, but whether that backs this
 * lookup depends on registration.
 */
package unnamed

import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransactionDataFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      GetAndroidTransactionData(getByteStringId = scope.get(GetByteStringId::class, null)
          as GetByteStringId)
}
