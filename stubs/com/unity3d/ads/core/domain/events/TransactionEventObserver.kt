// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

class TransactionEventObserver(getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad, defaultDispatcher: CoroutineDispatcher, transactionEventRepository: TransactionEventRepository, gatewayClient: GatewayClient, getRequestPolicy: GetRequestPolicy, iapTransactionDataSource: ByteStringDataSource)
