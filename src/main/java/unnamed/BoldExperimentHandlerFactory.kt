/*
 * Creates an AndroidBoldExperimentHandler from two qualified Koin lookups: the
 * ByteStringDataSource registered as "gateway_cache.pb" and the CoroutineDispatcher registered as
 * "io_dispatcher".
 */
package unnamed

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Both qualifier strings must match their registration names exactly, or the lookup fails before
 * the handler is constructed.
 */
object BoldExperimentHandlerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = AndroidBoldExperimentHandler(
        scope.get(ByteStringDataSource::class, StringQualifier("gateway_cache.pb")) as ByteStringDataSource,
        scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher")) as CoroutineDispatcher
    )
}
