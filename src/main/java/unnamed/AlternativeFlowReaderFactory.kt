/*
 * Koin definition that builds an AlternativeFlowReader from the scope's ConfigurationReader and
 * SessionRepository, both looked up by type without a qualifier.
 */
package unnamed

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AlternativeFlowReaderFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = AlternativeFlowReaderFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // ConfigurationReader is resolved first; if it has no binding, SessionRepository is never
        // looked up.
        return AlternativeFlowReader(scope.get(ConfigurationReader::class, null) as ConfigurationReader, scope.get(SessionRepository::class, null) as SessionRepository)
    }
}
