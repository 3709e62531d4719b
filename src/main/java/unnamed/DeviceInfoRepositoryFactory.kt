/*
 * Koin definition that assembles an AndroidDeviceInfoRepository from three data sources (static,
 * dynamic and privacy device info), each resolved from the calling scope by type alone.
 */
package unnamed

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceInfoRepositoryFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    companion object {
        @JvmField
        val INSTANCE = DeviceInfoRepositoryFactory()
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The three lookups run in constructor order: static, then dynamic, then privacy. If any
        // of them fails, through a missing binding or a failed cast, construction is aborted.
        return AndroidDeviceInfoRepository(scope.get(StaticDeviceInfoDataSource::class, null) as StaticDeviceInfoDataSource, scope.get(DynamicDeviceInfoDataSource::class, null) as DynamicDeviceInfoDataSource, scope.get(PrivacyDeviceInfoDataSource::class, null) as PrivacyDeviceInfoDataSource)
    }
}
