// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.gatewayclient.GatewayClient

class SendPrivacyUpdateRequest(getPrivacyUpdateRequest: GetPrivacyUpdateRequest, getRequestPolicy: GetRequestPolicy, gatewayClient: GatewayClient)
