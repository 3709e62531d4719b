// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import kotlinx.coroutines.CoroutineDispatcher

class AndroidBoldExperimentHandler(byteStringDataSource: ByteStringDataSource, ioDispatcher: CoroutineDispatcher) : BoldExperimentHandler
