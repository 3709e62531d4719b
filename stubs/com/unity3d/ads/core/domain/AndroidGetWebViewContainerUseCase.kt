// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds no web view container, unlike the SDK.
 */
class AndroidGetWebViewContainerUseCase(context: Context, androidWebViewClient: AndroidWebViewClient, sendWebViewClientErrorDiagnostics: SendWebViewClientErrorDiagnostics, mainDispatcher: CoroutineDispatcher, defaultDispatcher: CoroutineDispatcher) : GetWebViewContainerUseCase
