// Stands in for the Unity ads SDK.
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers

class InitializeSDK(sdkDispatchers: ISDKDispatchers, configFileFromLocalStorage: ConfigFileFromLocalStorage, initializeStateReset: InitializeStateReset, initializeStateError: InitializeStateError, initializeStateConfig: InitializeStateConfig, initializeStateCreate: InitializeStateCreate, initializeStateLoadCache: InitializeStateLoadCache, initializeStateLoadWeb: InitializeStateLoadWeb, initializeStateComplete: InitializeStateComplete) : MetricTask
