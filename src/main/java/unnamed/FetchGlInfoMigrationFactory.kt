/*
 * Koin definition that builds FetchGLInfoDataMigration and passes it the GetOpenGLRendererInfo
 * resolved by type from the scope.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FetchGlInfoMigrationFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, parameters: Any?): FetchGLInfoDataMigration {
        scope as Scope
        parameters as ParametersHolder
        // This is an unqualified lookup, so only the default GetOpenGLRendererInfo binding is
        // used. If that binding is missing, get throws.
        return FetchGLInfoDataMigration(
            scope.get<GetOpenGLRendererInfo>(
                GetOpenGLRendererInfo::class,
                null
            )
        )
    }
}
