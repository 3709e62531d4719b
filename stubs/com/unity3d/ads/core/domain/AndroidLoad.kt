// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads nothing and drops every argument, unlike the SDK class.
 */
class AndroidLoad(defaultDispatcher: CoroutineDispatcher, getAdRequest: GetAdRequest, getAdPlayerConfigRequest: GetAdPlayerConfigRequest, getRequestPolicy: GetRequestPolicy, handleGatewayAdResponse: HandleGatewayAdResponse, sessionRepository: SessionRepository, gatewayClient: GatewayClient, adRepository: AdRepository) : Load
