package unnamed

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reads the same "gateway_cache.pb" data source as the session repository, so both see one stored
 * cache; work runs on "io_dispatcher".
 */
object BoldExperimentHandlerFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = AndroidBoldExperimentHandler(
        `$this$single`.resolve(null, ClassRefs.of(ByteStringDataSource::class.java), QualifierName("gateway_cache.pb")) as ByteStringDataSource,
        `$this$single`.resolve(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("io_dispatcher")) as CoroutineDispatcher
    )
}
