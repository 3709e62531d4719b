package unnamed

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

/**
 * Builds the data migration that needs OpenGL renderer info. It resolves that reader at creation
 * time rather than on use.
 */
object FetchGlInfoMigrationFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): FetchGLInfoDataMigration {
        p1 as DependencyScope
        p2 as ParametersHolder
        // The parameters holder is cast but never read, so callers need not pass any parameters.
        return FetchGLInfoDataMigration(
            p1.resolve<GetOpenGLRendererInfo>(
                null,
                ClassRefs.of(GetOpenGLRendererInfo::class.java),
                null
            ) as GetOpenGLRendererInfo
        )
    }
}
