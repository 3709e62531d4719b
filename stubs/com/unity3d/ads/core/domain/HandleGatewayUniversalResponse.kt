// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

interface HandleGatewayUniversalResponse
