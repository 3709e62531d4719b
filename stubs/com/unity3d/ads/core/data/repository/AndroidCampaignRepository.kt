// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.domain.GetSharedDataTimestamps

class AndroidCampaignRepository(getSharedDataTimestamps: GetSharedDataTimestamps) : CampaignRepository
