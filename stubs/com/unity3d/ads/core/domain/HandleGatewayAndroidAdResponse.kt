// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Drops all fourteen arguments and handles no ad response, unlike the SDK class.
 */
class HandleGatewayAndroidAdResponse(adRepository: AdRepository, getWebViewContainerUseCase: AndroidGetWebViewContainerUseCase, createBridgeUseCase: GetWebViewBridgeUseCase, defaultDispatcher: CoroutineDispatcher, deviceInfoRepository: DeviceInfoRepository, handleInvocationsFromAdViewer: HandleInvocationsFromAdViewer, sessionRepository: SessionRepository, campaignRepository: CampaignRepository, executeAdViewerRequest: ExecuteAdViewerRequest, sendDiagnosticEvent: SendDiagnosticEvent, getOperativeEventApi: GetOperativeEventApi, getLatestWebViewConfiguration: GetLatestWebViewConfiguration, adPlayerScope: AdPlayerScope, openMeasurementRepository: OpenMeasurementRepository) : HandleGatewayAdResponse
