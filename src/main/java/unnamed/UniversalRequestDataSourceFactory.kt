/*
 * Koin definition that wraps the scope's qualified DataStore in a UniversalRequestDataSource. No
 * parameters are used.
 */
package unnamed

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object UniversalRequestDataSourceFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Koin matches the erased DataStore class plus the string qualifier, so the string alone
     * selects which store is injected. Any other spelling finds no definition, and get throws.
     */
    override fun invoke(scope: Any?, parameters: Any?): UniversalRequestDataSource {
        scope as Scope
        parameters as ParametersHolder
        // the data store is registered under its file name as qualifier
        return UniversalRequestDataSource(
            scope.get<DataStore<*>>(
                DataStore::class,
                StringQualifier("universal_request.pb")
            )
        )
    }
}
