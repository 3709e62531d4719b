package unnamed

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.exposure.omImpression
import com.unity3d.ads.core.domain.om.OmImpressionOccurred

/**
 * Scoped provider that pairs the OM impression use case with the AdObject of the current scope.
 */
object OmImpressionFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as DependencyScope
        // Fails outside a scope that holds an AdObject, since that object is resolved from this
        // scope.
        return omImpression(
            (MiscUtils.resolve(
                p1, "\$this\$scoped", p2 as ParametersHolder, "it",
                OmImpressionOccurred::class.java, null, null
            ) as OmImpressionOccurred),
            p1.resolve<AdObject>(null, ClassRefs.of(AdObject::class.java), null) as AdObject
        )
    }
}
