// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

/**
 * Builds no ad request and drops all arguments, unlike the SDK.
 */
class GetAndroidAdRequest(getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad, sessionRepository: SessionRepository, deviceInfoRepository: DeviceInfoRepository, campaignRepository: CampaignRepository, webviewConfigurationDataSource: WebviewConfigurationDataSource) : GetAdRequest
