// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.repository

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Drops all arguments, unlike the SDK.
 */
class AndroidCacheRepository(ioDispatcher: CoroutineDispatcher, localCacheDataSource: CacheDataSource, remoteCacheDataSource: CacheDataSource, context: Context) : CacheRepository
