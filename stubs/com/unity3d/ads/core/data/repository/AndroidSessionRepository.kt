// Stands in for the Unity ads SDK.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Drops the configuration and all sources, unlike the SDK class.
 */
class AndroidSessionRepository(gatewayCacheByteStringDataSource: ByteStringDataSource, privacyByteStringDataSource: ByteStringDataSource, privacyFsmByteStringDataSource: ByteStringDataSource, nativeConfigurationByteStringDataSource: ByteStringDataSource, nativeConfiguration: NativeConfiguration, ioDispatcher: CoroutineDispatcher) : SessionRepository
