// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.manager.OmidManager
import kotlinx.coroutines.CoroutineDispatcher

class AndroidOpenMeasurementRepository(mainDispatcher: CoroutineDispatcher, omidManager: OmidManager) : OpenMeasurementRepository
