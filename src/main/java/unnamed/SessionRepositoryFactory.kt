package unnamed

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All four ByteStringDataSource arguments share one type and differ only by qualifier, so their
 * order must match the constructor's parameter order. Swapping two qualifiers still compiles but
 * would wire the wrong stored file.
 */
object SessionRepositoryFactory : (DependencyScope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: DependencyScope,
        `it`: ParametersHolder,
    ): Any = AndroidSessionRepository(
        `$this$single`.resolve(null, ClassRefs.of(ByteStringDataSource::class.java), QualifierName("gateway_cache.pb")) as ByteStringDataSource,
        `$this$single`.resolve(null, ClassRefs.of(ByteStringDataSource::class.java), QualifierName("privacy.pb")) as ByteStringDataSource,
        `$this$single`.resolve(null, ClassRefs.of(ByteStringDataSource::class.java), QualifierName("privacy_fsm.pb")) as ByteStringDataSource,
        `$this$single`.resolve(null, ClassRefs.of(ByteStringDataSource::class.java), QualifierName("native_configuration.pb")) as ByteStringDataSource,
        `$this$single`.resolve(null, ClassRefs.of(NativeConfiguration::class.java), null) as NativeConfiguration,
        `$this$single`.resolve(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("io_dispatcher")) as CoroutineDispatcher
    )
}
