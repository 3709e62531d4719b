// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * Makes no token, unlike the SDK.
 */
class GetAndroidLimitedSessionToken(deviceInfoRepository: DeviceInfoRepository, sessionRepository: SessionRepository, mediationRepository: MediationRepository) : GetLimitedSessionToken
