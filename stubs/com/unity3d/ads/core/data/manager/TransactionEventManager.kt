// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.manager

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlinx.coroutines.CoroutineScope

/**
 * Drops all arguments and has no body, unlike the SDK class.
 */
class TransactionEventManager(transactionScope: CoroutineScope, storeMonitor: StoreMonitor, getTransactionData: GetTransactionData, getTransactionRequest: GetTransactionRequest, transactionEventRepository: TransactionEventRepository, iapTransactionDataSource: ByteStringDataSource)
