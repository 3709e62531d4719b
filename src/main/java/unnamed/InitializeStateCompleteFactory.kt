package unnamed

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateComplete

/**
 * Builds the completion state of initialization, which only needs the SDK dispatchers.
 */
object InitializeStateCompleteFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): InitializeStateComplete {
        p1 as DependencyScope
        p2 as ParametersHolder
        // Creation fails if no unqualified ISDKDispatchers is registered in this scope.
        return InitializeStateComplete(
            p1.resolve<ISDKDispatchers>(
                null,
                ClassRefs.of(ISDKDispatchers::class.java),
                null
            ) as ISDKDispatchers
        )
    }
}
