// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Drops all fifteen arguments and has no body, so nothing is initialized, unlike the SDK class.
 */
class InitializeAndroidBoldSDK(defaultDispatcher: CoroutineDispatcher, initializeOMSDK: InitializeOMSDK, getInitializationRequest: GetInitializationRequest, getRequestPolicy: GetRequestPolicy, clearCache: ClearCache, handleGatewayInitializationResponse: HandleGatewayInitializationResponse, gatewayClient: GatewayClient, sessionRepository: SessionRepository, eventObservers: EventObservers, triggerInitializeListener: TriggerInitializeListener, sendDiagnosticEvent: SendDiagnosticEvent, diagnosticEventRepository: DiagnosticEventRepository, storageManager: StorageManager, configurationReader: ConfigurationReader, sdkPropertiesManager: SDKPropertiesManager) : InitializeBoldSDK
