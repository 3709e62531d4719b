package unnamed

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Fifteen dependencies in constructor order. Two are qualified: the dispatcher as
 * "default_dispatcher" and the request policy as "init_req", which keeps it apart from the
 * "ad_req" policy used for loading ads. Dropping either qualifier would resolve a different or
 * missing binding. The remaining lookups are unqualified and must keep their positions.
 */
val InitializeAndroidBoldSDKFactory: (Scope, ParametersHolder) -> InitializeAndroidBoldSDK = { scope, _ ->
  InitializeAndroidBoldSDK(
    scope.get(null, ClassRefs.of(CoroutineDispatcher::class.java), QualifierName("default_dispatcher")),
    scope.get(null, ClassRefs.of(InitializeOMSDK::class.java), null),
    scope.get(null, ClassRefs.of(GetInitializationRequest::class.java), null),
    scope.get(null, ClassRefs.of(GetRequestPolicy::class.java), QualifierName("init_req")),
    scope.get(null, ClassRefs.of(ClearCache::class.java), null),
    scope.get(null, ClassRefs.of(HandleGatewayInitializationResponse::class.java), null),
    scope.get(null, ClassRefs.of(GatewayClient::class.java), null),
    scope.get(null, ClassRefs.of(SessionRepository::class.java), null),
    scope.get(null, ClassRefs.of(EventObservers::class.java), null),
    scope.get(null, ClassRefs.of(TriggerInitializeListener::class.java), null),
    scope.get(null, ClassRefs.of(SendDiagnosticEvent::class.java), null),
    scope.get(null, ClassRefs.of(DiagnosticEventRepository::class.java), null),
    scope.get(null, ClassRefs.of(StorageManager::class.java), null),
    scope.get(null, ClassRefs.of(ConfigurationReader::class.java), null),
    scope.get(null, ClassRefs.of(SDKPropertiesManager::class.java), null)
  )
}
