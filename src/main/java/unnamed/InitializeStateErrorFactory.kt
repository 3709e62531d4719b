package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

/**
 * Builds the error state of initialization, which only needs the SDK dispatchers.
 */
object InitializeStateErrorFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): InitializeStateError {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Creation fails if no unqualified ISDKDispatchers is registered.
        return InitializeStateError(
            p1.resolve<ISDKDispatchers>(
                null,
                ClassRefs.of(ISDKDispatchers::class.java),
                null
            ) as ISDKDispatchers
        )
    }
}
