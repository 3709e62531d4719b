package unnamed

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier

/**
 * Builds the diagnostic request work modifier from session state and lifecycle data, both resolved
 * as unqualified single bindings.
 */
object DiagnosticEventWorkModifierFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = DiagnosticEventRequestWorkModifier(
        `$this$single`.resolve(null, ClassRefs.of(SessionRepository::class.java), null) as SessionRepository,
        `$this$single`.resolve(null, ClassRefs.of(LifecycleDataSource::class.java), null) as LifecycleDataSource
    )
}
