// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import kotlinx.coroutines.CoroutineDispatcher

class LegacyShowUseCase(mainDispatcher: CoroutineDispatcher, show: Show, adRepository: AdRepository, sendDiagnosticEvent: SendDiagnosticEvent, getOperativeEventApi: GetOperativeEventApi, getInitializationState: GetInitializationState, sessionRepository: SessionRepository)
