package unnamed

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the data migration that needs OpenGL renderer info. It resolves that reader at creation
 * time rather than on use.
 */
object FetchGlInfoMigrationFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): FetchGLInfoDataMigration {
        p1 as Scope
        p2 as ParametersHolder
        // The parameters holder is cast but never read, so callers need not pass any parameters.
        return FetchGLInfoDataMigration(
            p1.resolve<GetOpenGLRendererInfo>(
                null,
                GetOpenGLRendererInfo::class,
                null
            ) as GetOpenGLRendererInfo
        )
    }
}
