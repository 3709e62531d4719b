// Stands in for the Unity ads SDK.
package com.unity3d.services.core.domain.task

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.request.metrics.SDKMetricsSender

class InitializeStateConfigWithLoader(sdkDispatchers: ISDKDispatchers, initializeStateNetworkError: InitializeStateNetworkError, tokenStorage: TokenStorage, sdkMetricsSender: SDKMetricsSender) : BaseTask
