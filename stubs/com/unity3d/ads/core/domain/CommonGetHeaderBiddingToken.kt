// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * Drops its arguments and makes no token, unlike the SDK.
 */
class CommonGetHeaderBiddingToken(getByteStringId: GetByteStringId, getClientInfo: GetClientInfo, getSharedDataTimestamps: GetSharedDataTimestamps, deviceInfoRepository: DeviceInfoRepository, sessionRepository: SessionRepository, campaignRepository: CampaignRepository) : GetHeaderBiddingToken
