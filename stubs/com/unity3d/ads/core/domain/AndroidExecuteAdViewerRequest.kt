// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher

class AndroidExecuteAdViewerRequest(ioDispatcher: CoroutineDispatcher, httpClient: HttpClient) : ExecuteAdViewerRequest
