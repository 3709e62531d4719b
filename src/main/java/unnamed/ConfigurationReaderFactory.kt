/*
 * Koin definition that returns a new ConfigurationReader built with no arguments. It reads neither
 * the scope nor the injected parameters, so it pulls in no other bindings.
 */
package unnamed

import com.unity3d.services.core.configuration.ConfigurationReader
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfigurationReaderFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = ConfigurationReaderFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ConfigurationReader()
    }
}
