// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * Gathers no shared data, unlike the SDK class.
 */
class GetAndroidUniversalRequestSharedData(getSharedDataTimestamps: GetSharedDataTimestamps, sessionRepository: SessionRepository, deviceInfoRepository: DeviceInfoRepository, getLimitedSessionToken: GetLimitedSessionToken, developerConsentRepository: DeveloperConsentRepository) : GetUniversalRequestSharedData
