package unnamed

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.misc.JsonStorage

/**
 * Builds GameServerIdReader over a JsonStorage.
 */
class GameServerIdReaderFactory : FactoryLambda<Any>(2), ScopeFactory<DependencyScope, InjectedParameters, Any> {
    companion object {
        @JvmField
        val INSTANCE = GameServerIdReaderFactory()
    }

    override fun invoke(`$this$single`: DependencyScope, it: InjectedParameters): Any {
        // Only the JsonStorage qualified as "PUBLIC" is used; other JsonStorage bindings are not
        // picked up.
        return GameServerIdReader(`$this$single`.get(null, JsonStorage::class, QualifierName("PUBLIC")) as JsonStorage)
    }
}
