/*
 * Koin definition that returns a new AndroidDiagnosticEventRepository with no constructor
 * arguments; it reads nothing from the scope and ignores the injected parameters.
 */
package unnamed

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DiagnosticEventRepositoryFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = DiagnosticEventRepositoryFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AndroidDiagnosticEventRepository()
    }
}
