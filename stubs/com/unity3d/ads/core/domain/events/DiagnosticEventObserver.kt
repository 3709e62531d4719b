// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import kotlinx.coroutines.CoroutineDispatcher

class DiagnosticEventObserver(getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad, getDiagnosticEventBatchRequest: GetDiagnosticEventBatchRequest, defaultDispatcher: CoroutineDispatcher, diagnosticEventRepository: DiagnosticEventRepository, universalRequestDataSource: UniversalRequestDataSource, backgroundWorker: BackgroundWorker)
