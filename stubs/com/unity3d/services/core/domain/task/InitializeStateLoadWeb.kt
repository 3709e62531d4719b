// Stands in for the Unity ads SDK.
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.network.core.HttpClient

class InitializeStateLoadWeb(dispatchers: ISDKDispatchers, initializeStateNetworkError: InitializeStateNetworkError, httpClient: HttpClient) : MetricTask
