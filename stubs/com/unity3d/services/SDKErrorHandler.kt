// Stands in for the Unity ads SDK.
package com.unity3d.services

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Swallows every uncaught coroutine exception and ignores all arguments.
 */
class SDKErrorHandler(ioDispatcher: CoroutineDispatcher, alternativeFlowReader: AlternativeFlowReader, sendDiagnosticEvent: SendDiagnosticEvent, sdkMetricsSender: SDKMetricsSender) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, _ -> })
