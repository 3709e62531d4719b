package unnamed

import com.unity3d.services.core.configuration.ConfigurationReader

/**
 * Builds a ConfigurationReader with no dependencies from the scope.
 */
class ConfigurationReaderFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = ConfigurationReaderFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return ConfigurationReader()
    }
}
