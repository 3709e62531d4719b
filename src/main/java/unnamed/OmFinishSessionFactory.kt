/*
 * Koin definition that builds AndroidOmFinishSession from the open measurement repository and the
 * diagnostic event sender, both resolved by type.
 */
package unnamed

import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OmFinishSessionFactory : (Scope, ParametersHolder) -> AndroidOmFinishSession {
    companion object {
        val INSTANCE = OmFinishSessionFactory()
    }

    override fun invoke(scope: Scope, params: ParametersHolder): AndroidOmFinishSession {
        // Both arguments are named, so the constructor's parameter order does not matter here.
        return AndroidOmFinishSession(
            openMeasurementRepository = scope.get(),
            sendDiagnosticEvent = scope.get()
        )
    }

}
