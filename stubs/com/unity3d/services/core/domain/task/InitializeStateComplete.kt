// Stands in for the Unity ads SDK.
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class InitializeStateComplete(sdkDispatchers: ISDKDispatchers) : MetricTask
