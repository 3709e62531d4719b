/*
 * Koin definition that wires InitializeAndroidBoldSDK from fifteen scope dependencies covering
 * dispatching, open measurement setup, the initialization request and its policy, cache clearing,
 * gateway calls and response handling, session state, event observers, the initialize listener,
 * diagnostics, storage, configuration reading and SDK properties.
 */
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Arguments bind by position, so their order must follow the constructor. The dispatcher uses
 * default_dispatcher and the request policy uses init_req, which keeps it apart from the ad_req
 * policy given to AndroidLoad. All other lookups are unqualified and need a default binding, or
 * Koin fails when this lambda runs.
 */
val InitializeAndroidBoldSDKFactory: (Scope, ParametersHolder) -> InitializeAndroidBoldSDK = { scope, _ ->
  InitializeAndroidBoldSDK(
    scope.get(CoroutineDispatcher::class, StringQualifier("default_dispatcher")),
    scope.get(InitializeOMSDK::class, null),
    scope.get(GetInitializationRequest::class, null),
    scope.get(GetRequestPolicy::class, StringQualifier("init_req")),
    scope.get(ClearCache::class, null),
    scope.get(HandleGatewayInitializationResponse::class, null),
    scope.get(GatewayClient::class, null),
    scope.get(SessionRepository::class, null),
    scope.get(EventObservers::class, null),
    scope.get(TriggerInitializeListener::class, null),
    scope.get(SendDiagnosticEvent::class, null),
    scope.get(DiagnosticEventRepository::class, null),
    scope.get(StorageManager::class, null),
    scope.get(ConfigurationReader::class, null),
    scope.get(SDKPropertiesManager::class, null)
  )
}
