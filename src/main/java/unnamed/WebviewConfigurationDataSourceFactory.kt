package unnamed

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource

/**
 * Builds the web view configuration data source on its own proto data store.
 */
object WebviewConfigurationDataSourceFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): WebviewConfigurationDataSource {
        p1 as DependencyScope
        p2 as ParametersHolder
        // the data store is registered under its file name as qualifier
        return WebviewConfigurationDataSource(
            p1.resolve<ProtoDataStore>(
                null,
                ClassRefs.of(ProtoDataStore::class.java),
                QualifierName("webview_config.pb")
            ) as ProtoDataStore
        )
    }
}
