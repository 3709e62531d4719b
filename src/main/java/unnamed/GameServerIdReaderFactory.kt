/*
 * Koin definition that builds a GameServerIdReader over the JsonStorage registered under the
 * "PUBLIC" string qualifier.
 */
package unnamed

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.services.core.misc.JsonStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class GameServerIdReaderFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = GameServerIdReaderFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The qualifier matters here: without it the lookup would target the unqualified
        // JsonStorage binding, not the one named "PUBLIC".
        return GameServerIdReader(scope.get(JsonStorage::class, StringQualifier("PUBLIC")) as JsonStorage)
    }
}
