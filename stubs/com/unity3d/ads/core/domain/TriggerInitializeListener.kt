// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import kotlinx.coroutines.CoroutineDispatcher

class TriggerInitializeListener(mainDispatcher: CoroutineDispatcher)
