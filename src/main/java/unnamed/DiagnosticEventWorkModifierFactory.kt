/*
 * Supplies a DiagnosticEventRequestWorkModifier built from the scope's SessionRepository and
 * LifecycleDataSource; both are resolved with a null qualifier, so the default registration of
 * each type is used.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DiagnosticEventWorkModifierFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = DiagnosticEventRequestWorkModifier(
        scope.get(SessionRepository::class, null) as SessionRepository,
        scope.get(LifecycleDataSource::class, null) as LifecycleDataSource
    )
}
