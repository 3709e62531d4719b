// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

class OperativeEventObserver(getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad, defaultDispatcher: CoroutineDispatcher, operativeEventRepository: OperativeEventRepository, universalRequestDataSource: UniversalRequestDataSource, backgroundWorker: BackgroundWorker)
