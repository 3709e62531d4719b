// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.core.data.repository.CacheRepository

class GetCachedAsset(cacheRepository: CacheRepository, context: Context)
