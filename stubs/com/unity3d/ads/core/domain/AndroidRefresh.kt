// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

class AndroidRefresh(ioDispatcher: CoroutineDispatcher, getAdDataRefreshRequest: GetAdDataRefreshRequest, getRequestPolicy: GetRequestPolicy, gatewayClient: GatewayClient) : Refresh
