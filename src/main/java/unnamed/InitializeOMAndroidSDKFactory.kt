package unnamed

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK

/**
 * Builds the Open Measurement initializer from four scope lookups. The order is fixed by the
 * constructor: context, diagnostic sender, session repository, then the measurement repository.
 */
val InitializeOMAndroidSDKFactory: (Scope, ParametersHolder) -> InitializeOMAndroidSDK = { scope, _ ->
    InitializeOMAndroidSDK(
        scope.get(null, ClassRefs.of(Context::class.java), null),
        scope.get(null, ClassRefs.of(SendDiagnosticEvent::class.java), null),
        scope.get(null, ClassRefs.of(SessionRepository::class.java), null),
        scope.get(null, ClassRefs.of(OpenMeasurementRepository::class.java), null)
    )
}
