// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.gatewayclient.GatewayClient

class UniversalRequestEventSender(gatewayClient: GatewayClient, handleGatewayEventResponse: HandleGatewayEventResponse)
