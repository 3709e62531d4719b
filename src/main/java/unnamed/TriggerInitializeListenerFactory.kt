package unnamed

import com.unity3d.ads.core.domain.TriggerInitializeListener
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Needs the "main_dispatcher" dispatcher, unlike the IO work elsewhere, so listener callbacks run
 * on that dispatcher.
 */
object TriggerInitializeListenerFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = TriggerInitializeListener(`$this$single`.resolve(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("main_dispatcher")) as CoroutineDispatcher)
}
