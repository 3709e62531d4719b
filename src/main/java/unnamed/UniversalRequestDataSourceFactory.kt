package unnamed

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource

/**
 * Builds the universal request data source on its own proto data store.
 */
object UniversalRequestDataSourceFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): UniversalRequestDataSource {
        p1 as DependencyScope
        p2 as ParametersHolder
        // the data store is registered under its file name as qualifier
        return UniversalRequestDataSource(
            p1.resolve<ProtoDataStore>(
                null,
                ClassRefs.of(ProtoDataStore::class.java),
                QualifierName("universal_request.pb")
            ) as ProtoDataStore
        )
    }
}
