/*
 * Koin definition that builds an InitializeOMAndroidSDK from the Context, the diagnostic event
 * sender, the session repository and the open measurement repository, all unqualified scope
 * lookups.
 */
package unnamed

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The repository is requested by the OpenMeasurementRepository type, so it resolves to whatever
 * the scope binds to that type.
 */
val InitializeOMAndroidSDKFactory: (Scope, ParametersHolder) -> InitializeOMAndroidSDK = { scope, _ ->
    InitializeOMAndroidSDK(
        scope.get(Context::class, null),
        scope.get(SendDiagnosticEvent::class, null),
        scope.get(SessionRepository::class, null),
        scope.get(OpenMeasurementRepository::class, null)
    )
}
