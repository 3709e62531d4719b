// Stands in for the Unity ads SDK.
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import gateway.v1.NativeConfigurationOuterClass.NativeConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class KoinModule {
    /**
     * Throws IllegalStateException on every call instead of returning an Android context.
     */
    fun androidContext(): Context = error("the Unity ads SDK stand-in has no Android context")
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
    fun sdkDispatchers() = object : ISDKDispatchers {}
    fun sdkMetrics() = object : SDKMetricsSender {}

    /**
     * The dispatchers argument is ignored; with no dispatcher in the context, coroutines launched
     * in these five scopes run on Dispatchers.Default.
     */
    fun initCoroutineScope(dispatchers: ISDKDispatchers, handler: CoroutineExceptionHandler, job: Job) = CoroutineScope(handler + job)
    fun loadCoroutineScope(dispatchers: ISDKDispatchers, handler: CoroutineExceptionHandler, job: Job) = CoroutineScope(handler + job)
    fun showCoroutineScope(dispatchers: ISDKDispatchers, handler: CoroutineExceptionHandler, job: Job) = CoroutineScope(handler + job)
    fun transactionCoroutineScope(dispatchers: ISDKDispatchers, handler: CoroutineExceptionHandler, job: Job) = CoroutineScope(handler + job)
    fun getTokenCoroutineScope(dispatchers: ISDKDispatchers, handler: CoroutineExceptionHandler, job: Job) = CoroutineScope(handler + job)
    fun publicApiJob(dispatchers: ISDKDispatchers) = Job()

    fun idfiDataMigration(context: Context) = NoMigration()
    fun auidDataMigration(context: Context) = NoMigration()
    fun defaultByteStringMigration() = NoMigration()

    fun gatewayDataStore(context: Context, io: CoroutineDispatcher) = MemoryDataStore()
    fun gatewayCacheDataStore(store: MemoryDataStore) = object : ByteStringDataSource {}
    fun privacyDataStore(context: Context, io: CoroutineDispatcher) = MemoryDataStore()
    fun privacyDataStore(store: MemoryDataStore) = object : ByteStringDataSource {}
    fun privacyFsmDataStore(context: Context, io: CoroutineDispatcher) = MemoryDataStore()
    fun privacyFsmDataStore(store: MemoryDataStore) = object : ByteStringDataSource {}
    fun nativeConfigurationDataStore(context: Context, io: CoroutineDispatcher) = MemoryDataStore()
    fun nativeConfigurationDataStore(store: MemoryDataStore) = object : ByteStringDataSource {}
    fun idfiDataStore(context: Context, io: CoroutineDispatcher, installInfo: NoMigration, default: NoMigration) = MemoryDataStore()
    fun idfiDataStore(store: MemoryDataStore) = object : ByteStringDataSource {}
    fun auidDataStore(context: Context, io: CoroutineDispatcher, sharedPreferences: NoMigration) = MemoryDataStore()
    fun auidDataStore(store: MemoryDataStore) = object : ByteStringDataSource {}
    fun glInfoDataStore(context: Context, io: CoroutineDispatcher, glInfo: DataMigration<Any?>) = MemoryDataStore()
    fun glInfoDataStore(store: MemoryDataStore) = object : ByteStringDataSource {}
    fun universalRequestDataStore(context: Context, io: CoroutineDispatcher) = MemoryDataStore()
    fun iapTransactionDataStore(context: Context, io: CoroutineDispatcher) = MemoryDataStore()
    fun iapTransactionDataStore(store: MemoryDataStore) = object : ByteStringDataSource {}
    fun webViewConfigurationDataStore(context: Context, io: CoroutineDispatcher) = MemoryDataStore()

    fun asyncTokenStorage(tokenStorage: InMemoryTokenStorage, metrics: SDKMetricsSender) = object : AsyncTokenStorage {}
    fun volumeChangeMonitor(volumeChange: VolumeChange) = object : VolumeChangeMonitor {}
    fun publicJsonStorage() = object : JsonStorage {}
    fun privateJsonStorage() = object : JsonStorage {}
    fun defaultNativeConfiguration() = NativeConfiguration()
    fun measurementService(context: Context, dispatchers: ISDKDispatchers) = object : MeasurementsService {}
    fun topicsService(context: Context, dispatchers: ISDKDispatchers) = object : TopicsService {}
    fun provideHttpClient(dispatchers: ISDKDispatchers, metrics: SDKMetricsSender, context: Context, configuration: ConfigurationReader, alternativeFlow: AlternativeFlowReader) = object : HttpClient {}

    class NoMigration : DataMigration<Any?> {
        override suspend fun shouldMigrate(currentData: Any?) = false
        override suspend fun migrate(currentData: Any?) = currentData
        override suspend fun cleanUp() {}
    }

    class MemoryDataStore : DataStore<Any?> {
        /**
         * Held only in memory and starting at null, unlike androidx DataStore, which loads its
         * value from a file.
         */
        override val data = MutableStateFlow<Any?>(null)
        /**
         * Applies transform to the current value and stores the result with no locking or file
         * write, whereas androidx DataStore runs updates one at a time; here two concurrent calls
         * can read the same value.
         */
        override suspend fun updateData(transform: suspend (t: Any?) -> Any?) = transform(data.value).also { data.value = it }
    }
}
