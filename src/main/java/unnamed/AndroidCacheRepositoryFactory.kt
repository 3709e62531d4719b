/*
 * Koin definition that builds an AndroidCacheRepository from the scope, picking the dispatcher and
 * the local and remote cache data sources by name qualifier.
 */
package unnamed

import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class AndroidCacheRepositoryFactory : (Scope, ParametersHolder) -> CacheRepository {
    companion object {
        val INSTANCE = AndroidCacheRepositoryFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): CacheRepository {
        // Each named() lookup must match the qualifier used where that bean is declared, or Koin
        // throws here; the context is resolved by type alone.
        return AndroidCacheRepository(
            ioDispatcher = scope.get(named("io_dispatcher")),
            localCacheDataSource = scope.get(named("local")),
            remoteCacheDataSource = scope.get(named("remote")),
            context = scope.get()
        )
    }

}
