package unnamed

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader

/**
 * Builds AlternativeFlowReader from ConfigurationReader and SessionRepository; both must be bound,
 * and the injected parameters are ignored.
 */
class AlternativeFlowReaderFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = AlternativeFlowReaderFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return AlternativeFlowReader(`$this$single`.get(null, ConfigurationReader::class, null) as ConfigurationReader, `$this$single`.get(null, SessionRepository::class, null) as SessionRepository)
    }
}
