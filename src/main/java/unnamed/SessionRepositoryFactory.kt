/*
 * Builds an AndroidSessionRepository from four ByteStringDataSource stores told apart only by
 * qualifier, plus a NativeConfiguration and the dispatcher qualified "io_dispatcher".
 */
package unnamed

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object SessionRepositoryFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The four stores share one type, so swapping two of these lines would still compile and cast
     * but would hand the repository the wrong store; keep the order "gateway_cache.pb",
     * "privacy.pb", "privacy_fsm.pb", "native_configuration.pb".
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = AndroidSessionRepository(
        scope.get(ByteStringDataSource::class, StringQualifier("gateway_cache.pb")) as ByteStringDataSource,
        scope.get(ByteStringDataSource::class, StringQualifier("privacy.pb")) as ByteStringDataSource,
        scope.get(ByteStringDataSource::class, StringQualifier("privacy_fsm.pb")) as ByteStringDataSource,
        scope.get(ByteStringDataSource::class, StringQualifier("native_configuration.pb")) as ByteStringDataSource,
        scope.get(NativeConfiguration::class, null) as NativeConfiguration,
        scope.get(CoroutineDispatcher::class, StringQualifier("io_dispatcher")) as CoroutineDispatcher
    )
}
