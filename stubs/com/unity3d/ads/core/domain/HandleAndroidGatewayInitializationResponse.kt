// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Handles no response and starts nothing, unlike the SDK.
 */
class HandleAndroidGatewayInitializationResponse(transactionEventManager: TransactionEventManager, triggerInitializationCompletedRequest: TriggerInitializationCompletedRequest, sessionRepository: SessionRepository, coroutineScope: CoroutineScope) : HandleGatewayInitializationResponse
