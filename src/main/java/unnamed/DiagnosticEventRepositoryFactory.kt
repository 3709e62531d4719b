package unnamed

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository

/**
 * Builds AndroidDiagnosticEventRepository with no dependencies from the scope.
 */
class DiagnosticEventRepositoryFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = DiagnosticEventRepositoryFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        return AndroidDiagnosticEventRepository()
    }
}
