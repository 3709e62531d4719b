// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * Builds no initialization request, unlike the SDK class.
 */
class GetAndroidInitializationRequest(getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad, getClientInfo: GetClientInfo, sessionRepository: SessionRepository, deviceInfoRepository: DeviceInfoRepository, legacyUserConsentRepository: LegacyUserConsentRepository) : GetInitializationRequest
