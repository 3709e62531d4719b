// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher

class LegacyLoadUseCase(defaultDispatcher: CoroutineDispatcher, load: Load, sendDiagnosticEvent: SendDiagnosticEvent, getInitializationState: GetInitializationState, awaitInitialization: AwaitInitialization, sessionRepository: SessionRepository, adRepository: AdRepository)
