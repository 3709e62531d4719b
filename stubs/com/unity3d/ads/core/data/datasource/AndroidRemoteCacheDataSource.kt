// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.datasource

import com.unity3d.services.core.network.core.HttpClient

class AndroidRemoteCacheDataSource(httpClient: HttpClient) : CacheDataSource
