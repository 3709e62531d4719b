/*
 * Declares the Koin dependency graph for the ads services: dispatchers, coroutine scopes, protobuf
 * DataStores with their byte-string wrappers, data sources, repositories, use cases, event
 * observers, initialization tasks, and the functions the ad viewer may call. Nothing is built when
 * the module is declared. Koin runs a single's lambda on first request and a factory's lambda on
 * every request, so a definition may refer to one declared further down. Same-typed definitions
 * are told apart by string qualifiers, which get(named(...)) must match exactly. Most classes use
 * new(::Constructor), which resolves each constructor parameter by type from this graph.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.webkit.WebViewClientCompat
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.ExposedFunction
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.configuration.MetadataReader
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidDeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.AndroidLegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.BoldExperimentHandler
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdObject
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAndroidAdPlayerContext
import com.unity3d.ads.core.domain.GetAndroidAdRequest
import com.unity3d.ads.core.domain.GetAndroidClientInfo
import com.unity3d.ads.core.domain.GetAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetAndroidInitializationRequest
import com.unity3d.ads.core.domain.GetAndroidLimitedSessionToken
import com.unity3d.ads.core.domain.GetAndroidOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetAndroidSharedDataTimestamps
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetAndroidUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetCommonWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase
import com.unity3d.ads.core.domain.HandleAndroidGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleAndroidGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.InitializeAndroidBoldSDK
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SetInitializationState
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.TriggerAndroidInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetAndroidTransactionData
import com.unity3d.ads.core.domain.events.GetCommonTransactionRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.ads.core.domain.events.HandleGatewayAndroidEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.core.domain.exposure.*
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.GetOmData
import com.unity3d.ads.core.domain.om.InitializeOMAndroidSDK
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.core.domain.om.IsOMActivated
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import com.unity3d.ads.core.domain.privacy.DeveloperConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.ads.core.domain.privacy.LegacyUserConsentFlattenerRulesUseCase
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.connectivity.IConnectivityListener
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.di.IServiceComponent
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.BaseTask
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.domain.task.InitializeSDK
import com.unity3d.services.core.domain.task.InitializeStateComplete
import com.unity3d.services.core.domain.task.InitializeStateConfig
import com.unity3d.services.core.domain.task.InitializeStateConfigWithLoader
import com.unity3d.services.core.domain.task.InitializeStateCreate
import com.unity3d.services.core.domain.task.InitializeStateError
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.domain.task.InitializeStateReset
import com.unity3d.services.core.domain.task.MetricTask
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreEventListenerFactory
import com.unity3d.services.store.core.StoreExceptionHandler
import gateway.v1.NativeConfigurationOuterClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Services internal Koin module declaration.
 */
internal object ServicesKoinModule {

    /**
     * Evaluated once, when the object is first touched. The module must be loaded into a started
     * Koin application before any get() against these definitions can succeed; until then nothing
     * listed here exists.
     */
    val servicesModule = module {
        // Every provider lambda below captures this one KoinModule instance, so all of its
        // provider methods run on the same object, whichever definition calls them.
        val moduleInstance = KoinModule()

        // The singleton is registered under its return type and, through bind, under Context. Any
        // constructor or provider parameter typed Context that is resolved without a qualifier
        // receives this one instance.
        single { moduleInstance.androidContext() } bind Context::class
        // Three dispatchers share the CoroutineDispatcher type, so each carries a qualifier. A
        // qualified definition is found only by naming it. The data stores below, for example, ask
        // for "io_dispatcher" explicitly rather than calling a plain get().
        single(named("main_dispatcher")) { moduleInstance.mainDispatcher() } bind CoroutineDispatcher::class
        single(named("default_dispatcher")) { moduleInstance.defaultDispatcher() } bind CoroutineDispatcher::class
        single(named("io_dispatcher")) { moduleInstance.ioDispatcher() } bind CoroutineDispatcher::class
        // One shared ISDKDispatchers object for the whole graph, created on first request by the
        // provider method.
        single { moduleInstance.sdkDispatchers() } bind ISDKDispatchers::class
        // Single metrics sender. The same instance is handed to asyncTokenStorage further down
        // through the explicit get<SDKMetricsSender>().
        single { moduleInstance.sdkMetrics() } bind SDKMetricsSender::class

        // This is a factory, not a single, so each get(named("init_scope")) calls
        // initCoroutineScope again and returns a new scope. The call takes three arguments. The
        // first is unqualified and resolved by the method's parameter type. The second is the
        // SDKErrorHandler registered as "sdk". The third comes from the "public_job" factory.
        factory(named("init_scope")) {
            moduleInstance.initCoroutineScope(get(), get(named("sdk")), get(named("public_job")))
        } bind CoroutineScope::class
        // Same shape as the init scope, built by loadCoroutineScope. The show, transaction and
        // token scopes that follow differ only in which provider method they call and in the
        // qualifier a caller must use to reach them.
        factory(named("load_scope")) {
            moduleInstance.loadCoroutineScope(get(), get(named("sdk")), get(named("public_job")))
        } bind CoroutineScope::class
        // New scope per request from showCoroutineScope. It shares the "sdk" handler with the
        // other scopes but draws its Job from a separate "public_job" resolution.
        factory(named("show_scope")) {
            moduleInstance.showCoroutineScope(get(), get(named("sdk")), get(named("public_job")))
        } bind CoroutineScope::class
        // New scope per request from transactionCoroutineScope. It is built from the same three
        // inputs as the other scopes.
        factory(named("transaction_scope")) {
            moduleInstance.transactionCoroutineScope(get(), get(named("sdk")), get(named("public_job")))
        } bind CoroutineScope::class
        // New scope per request from getTokenCoroutineScope. It is built from the same three
        // inputs as the other scopes.
        factory(named("get_token_scope")) {
            moduleInstance.getTokenCoroutineScope(get(), get(named("sdk")), get(named("public_job")))
        } bind CoroutineScope::class
        // Also a factory. Each of the five scope factories above therefore triggers a separate
        // publicApiJob call instead of receiving one Job that Koin holds.
        factory(named("public_job")) { moduleInstance.publicApiJob(get()) } bind Job::class

        // Migrations are singles under distinct qualifiers so the data stores below can pick them
        // by name. This one is passed to the "idfi.pb" store.
        single(named("unityads-installinfo")) { moduleInstance.idfiDataMigration(get()) } bind DataMigration::class
        // Passed to the "auid.pb" store. The qualifier string is used as written and must match
        // that store's lookup character for character.
        single(named("supersonic_shared_preferen")) { moduleInstance.auidDataMigration(get()) } bind DataMigration::class
        // The second migration of the "idfi.pb" store. It follows the "unityads-installinfo"
        // migration in that call's argument order.
        single(named("default-migration")) { moduleInstance.defaultByteStringMigration() } bind DataMigration::class

        // Each protobuf store is a single, so there is one DataStore object per file name, and all
        // of them run on "io_dispatcher". The same qualifier string is reused to register the
        // store's ByteStringDataSource wrapper.
        single(named("gateway_cache.pb")) {
            moduleInstance.gatewayDataStore(get(), get(named("io_dispatcher")))
        } bind DataStore::class
        // "privacy.pb" names two definitions: this DataStore and the wrapper below. Koin keys
        // definitions by type plus qualifier, so get(named("privacy.pb")) yields whichever of the
        // two types the call site expects.
        single(named("privacy.pb")) {
            moduleInstance.privacyDataStore(get(), get(named("io_dispatcher")))
        } bind DataStore::class
        // This privacyDataStore overload takes the DataStore above and returns the
        // ByteStringDataSource wrapper. Because both are singles, every reader and writer of the
        // wrapper goes through one underlying store.
        single(named("privacy.pb")) {
            moduleInstance.privacyDataStore(get(named("privacy.pb")))
        } bind ByteStringDataSource::class
        // Same DataStore-plus-wrapper pairing as "privacy.pb", under the "privacy_fsm.pb"
        // qualifier.
        single(named("privacy_fsm.pb")) {
            moduleInstance.privacyFsmDataStore(get(), get(named("io_dispatcher")))
        } bind DataStore::class
        single(named("privacy_fsm.pb")) {
            moduleInstance.privacyFsmDataStore(get(named("privacy_fsm.pb")))
        } bind ByteStringDataSource::class
        // Same pairing for "native_configuration.pb". The wrapper below receives this exact
        // DataStore instance.
        single(named("native_configuration.pb")) {
            moduleInstance.nativeConfigurationDataStore(get(), get(named("io_dispatcher")))
        } bind DataStore::class
        single(named("native_configuration.pb")) {
            moduleInstance.nativeConfigurationDataStore(get(named("native_configuration.pb")))
        } bind ByteStringDataSource::class
        // The two migrations are passed in a fixed order: "unityads-installinfo" first, then
        // "default-migration". Swapping the qualifiers would swap which migration fills which
        // parameter of idfiDataStore.
        single(named("idfi.pb")) {
            moduleInstance.idfiDataStore(
                    get(),
                    get(named("io_dispatcher")),
                    get(named("unityads-installinfo")),
                    get(named("default-migration"))
            )
        } bind DataStore::class
        // Wrapper over the "idfi.pb" DataStore. Since the store is a single, the migrations above
        // are wired into the one instance this wrapper uses.
        single(named("idfi.pb")) {
            moduleInstance.idfiDataStore(get(named("idfi.pb")))
        } bind ByteStringDataSource::class
        // Uses the single migration named "supersonic_shared_preferen", declared near the top of
        // the module.
        single(named("auid.pb")) {
            moduleInstance.auidDataStore(get(), get(named("io_dispatcher")), get(named("supersonic_shared_preferen")))
        } bind DataStore::class
        single(named("auid.pb")) {
            moduleInstance.auidDataStore(get(named("auid.pb")))
        } bind ByteStringDataSource::class
        // The migration here comes from the "glinfo" definition further down, which is
        // FetchGLInfoDataMigration. It resolves despite appearing later because lookups happen
        // only when this single is first requested.
        single(named("glinfo.pb")) {
            moduleInstance.glInfoDataStore(get(), get(named("io_dispatcher")), get(named("glinfo")))
        } bind DataStore::class
        single(named("glinfo.pb")) {
            moduleInstance.glInfoDataStore(get(named("glinfo.pb")))
        } bind ByteStringDataSource::class
        // Of the stores declared here, only "universal_request.pb" and "webview_config.pb" have no
        // ByteStringDataSource wrapper in this module.
        single(named("universal_request.pb")) {
            moduleInstance.universalRequestDataStore(get(), get(named("io_dispatcher")))
        } bind DataStore::class
        // DataStore for "iap_transaction.pb". Its wrapper follows directly under the same
        // qualifier.
        single(named("iap_transaction.pb")) {
            moduleInstance.iapTransactionDataStore(get(), get(named("io_dispatcher")))
        } bind DataStore::class
        single(named("iap_transaction.pb")) {
            moduleInstance.iapTransactionDataStore(get(named("iap_transaction.pb")))
        } bind ByteStringDataSource::class
        // Stands alone, with no wrapper definition under this qualifier.
        single(named("webview_config.pb")) {
            moduleInstance.webViewConfigurationDataStore(get(), get(named("io_dispatcher")))
        } bind DataStore::class

        // The explicit type arguments tie this wrapper to two specific definitions.
        // InMemoryTokenStorage is the primary type of the single near the end of the module, and
        // SDKMetricsSender is the single near the top. This AsyncTokenStorage therefore shares
        // those instances with everyone else who resolves them.
        single {
            moduleInstance.asyncTokenStorage(get<InMemoryTokenStorage>(), get<SDKMetricsSender>())
        } bind AsyncTokenStorage::class
        single { moduleInstance.volumeChangeMonitor(get()) } bind VolumeChangeMonitor::class
        // Two JsonStorage singles under "PUBLIC" and "PRIVATE". They are distinct objects, and a
        // caller must name the one it wants because neither has an unqualified registration.
        single(named("PUBLIC")) { moduleInstance.publicJsonStorage() } bind JsonStorage::class
        single(named("PRIVATE")) { moduleInstance.privateJsonStorage() } bind JsonStorage::class
        // One instance of the generated NativeConfiguration message, reused by every consumer.
        // Generated protobuf messages are immutable, so all holders see the same values.
        single {
            moduleInstance.defaultNativeConfiguration()
        } bind NativeConfigurationOuterClass.NativeConfiguration::class
        // Wraps the "gateway_cache.pb" DataStore declared with the other stores. It sits apart
        // from the other wrappers here, but declaration order has no effect on resolution.
        single(named("gateway_cache.pb")) {
            moduleInstance.gatewayCacheDataStore(get(named("gateway_cache.pb")))
        } bind ByteStringDataSource::class
        // The two unqualified arguments are resolved by the parameter types of measurementService.
        // topicsService below follows the same pattern.
        single { moduleInstance.measurementService(get(), get()) } bind MeasurementsService::class
        single { moduleInstance.topicsService(get(), get()) } bind TopicsService::class
        // Five unqualified arguments, each resolved by the matching parameter type of
        // provideHttpClient. They are passed positionally, so adding or reordering that method's
        // parameters means changing this call to match.
        single {
            moduleInstance.provideHttpClient(get(), get(), get(), get(), get())
        } bind HttpClient::class

        // new(::Constructor) resolves every constructor parameter through an unqualified get() of
        // its declared type. Each parameter type therefore needs an unqualified definition
        // somewhere in the graph, or creation throws on first use. Without a bind,
        // AlternativeFlowReader is reachable only by its own class.
        single { new(::AlternativeFlowReader) }
        // Registered as GameServerIdReader and also as MetadataReader, so both lookups return the
        // same singleton.
        single { new(::GameServerIdReader) } bind MetadataReader::class
        single { new(::AndroidAnalyticsDataSource) } bind AnalyticsDataSource::class
        single { new(::AndroidDeveloperConsentDataSource) } bind DeveloperConsentDataSource::class
        single { new(::AndroidDynamicDeviceInfoDataSource) } bind DynamicDeviceInfoDataSource::class
        single { new(::AndroidLegacyUserConsentDataSource) } bind LegacyUserConsentDataSource::class
        // One instance answers both LifecycleDataSource and LifecycleObserver lookups. Whatever
        // uses it as an observer and whatever reads it as a data source are therefore handling the
        // same object.
        single { new(::AndroidLifecycleDataSource) } binds arrayOf(
                LifecycleDataSource::class,
                androidx.lifecycle.LifecycleObserver::class
        )
        // Two CacheDataSource implementations are distinguished by "local" and "remote". Code that
        // needs one must ask with that qualifier, because an unqualified CacheDataSource lookup
        // matches neither of them.
        single(named("local")) { new(::AndroidLocalCacheDataSource) } bind CacheDataSource::class
        single { new(::AndroidMediationDataSource) } bind MediationDataSource::class
        single { new(::AndroidPrivacyDeviceInfoDataSource) } bind PrivacyDeviceInfoDataSource::class
        single(named("remote")) { new(::AndroidRemoteCacheDataSource) } bind CacheDataSource::class
        single { new(::AndroidStaticDeviceInfoDataSource) } bind StaticDeviceInfoDataSource::class
        // This is the "glinfo" migration that the "glinfo.pb" store requests by name.
        single(named("glinfo")) { new(::FetchGLInfoDataMigration) } bind DataMigration::class
        // Registered only by its concrete class, so dependents must declare a parameter of exactly
        // this type.
        single { new(::UniversalRequestDataSource) }
        single { new(::WebviewConfigurationDataSource) }

        // Managers are singles bound to their interfaces. Dependents typed by the interface all
        // receive the Android implementation declared here.
        single { new(::AndroidOmidManager) } bind OmidManager::class
        single { new(::AndroidSDKPropertiesManager) } bind SDKPropertiesManager::class
        single { new(::AndroidStorageManager) } bind StorageManager::class
        // No interface binding, so TransactionEventManager is resolved by its concrete class.
        single { new(::TransactionEventManager) }

        // Repositories are singles. Any state a repository keeps in memory is shared by every use
        // case that depends on its interface, for as long as the Koin application lives.
        single { new(::AndroidAdRepository) } bind AdRepository::class
        single { new(::AndroidCacheRepository) } bind CacheRepository::class
        single { new(::AndroidCampaignRepository) } bind CampaignRepository::class
        single { new(::AndroidDeveloperConsentRepository) } bind DeveloperConsentRepository::class
        single { new(::AndroidDeviceInfoRepository) } bind DeviceInfoRepository::class
        single { new(::AndroidDiagnosticEventRepository) } bind DiagnosticEventRepository::class
        single { new(::AndroidLegacyUserConsentRepository) } bind LegacyUserConsentRepository::class
        single { new(::AndroidMediationRepository) } bind MediationRepository::class
        single { new(::AndroidOpenMeasurementRepository) } bind OpenMeasurementRepository::class
        single { new(::AndroidSessionRepository) } bind SessionRepository::class
        single { new(::AndroidTransactionEventRepository) } bind TransactionEventRepository::class
        // Unlike the other repositories, OperativeEventRepository has no interface binding and is
        // injected by its concrete class.
        single { new(::OperativeEventRepository) }

        // Use cases in this block are singles, one per interface. Replacing an implementation
        // means changing only the constructor reference, as long as the new class's constructor
        // parameters can all be resolved.
        single { new(::AndroidBoldExperimentHandler) } bind BoldExperimentHandler::class
        single { new(::AndroidExecuteAdViewerRequest) } bind ExecuteAdViewerRequest::class
        single { new(::AndroidGenerateByteStringId) } bind GetByteStringId::class
        single { new(::AndroidHandleOpenUrl) } bind HandleOpenUrl::class
        single { new(::AndroidRefresh) } bind Refresh::class
        single { new(::AndroidSendDiagnosticEvent) } bind SendDiagnosticEvent::class
        single { new(::AndroidSendWebViewClientErrorDiagnostics) } bind SendWebViewClientErrorDiagnostics::class
        single { new(::AndroidShow) } bind Show::class
        single { new(::CommonCacheFile) } bind CacheFile::class
        single { new(::CommonClearCache) } bind ClearCache::class
        single { new(::CommonGetAdObject) } bind GetAdObject::class
        single { new(::CommonGetHeaderBiddingToken) } bind GetHeaderBiddingToken::class
        single { new(::CommonGetInitializationState) } bind GetInitializationState::class
        single { new(::CommonGetIsFileCache) } bind GetIsFileCache::class
        single { new(::CommonSetInitializationState) } bind SetInitializationState::class
        // Four GetRequestPolicy implementations share the interface: "ad_req", "init_req",
        // "op_event_req" and "other_req". A consumer obtains a specific policy only by naming its
        // qualifier.
        single(named("ad_req")) { new(::GetAdRequestPolicy) } bind GetRequestPolicy::class
        single { new(::GetAndroidAdDataRefreshRequest) } bind GetAdDataRefreshRequest::class
        single { new(::GetAndroidAdPlayerConfigRequest) } bind GetAdPlayerConfigRequest::class
        // Registered by concrete class only, with no interface binding.
        single { new(::GetAndroidAdPlayerContext) }
        single { new(::GetAndroidAdRequest) } bind GetAdRequest::class
        single { new(::GetAndroidClientInfo) } bind GetClientInfo::class
        single { new(::GetAndroidInitializationCompletedRequest) } bind GetInitializationCompletedRequest::class
        single { new(::GetAndroidInitializationRequest) } bind GetInitializationRequest::class
        single { new(::GetAndroidLimitedSessionToken) } bind GetLimitedSessionToken::class
        single { new(::GetAndroidOpenGLRendererInfo) } bind GetOpenGLRendererInfo::class
        single { new(::GetAndroidSharedDataTimestamps) } bind GetSharedDataTimestamps::class
        single { new(::GetAndroidUniversalRequestForPayLoad) } bind GetUniversalRequestForPayLoad::class
        single { new(::GetAndroidUniversalRequestSharedData) } bind GetUniversalRequestSharedData::class
        // Registered by concrete class only, with no interface binding.
        single { new(::GetCachedAsset) }
        single { new(::GetCommonWebViewBridgeUseCase) } bind GetWebViewBridgeUseCase::class
        // The initialization request policy, reachable as GetRequestPolicy only under "init_req".
        single(named("init_req")) { new(::GetInitRequestPolicy) } bind GetRequestPolicy::class
        single { new(::GetLatestWebViewConfiguration) }
        // The operative-event and other request policies. Each is reachable through its qualifier
        // only.
        single(named("op_event_req")) { new(::GetOperativeEventRequestPolicy) } bind GetRequestPolicy::class
        single(named("other_req")) { new(::GetOtherRequestPolicy) } bind GetRequestPolicy::class
        // GetPrivacyUpdateRequest and SendPrivacyUpdateRequest below are registered by concrete
        // class only.
        single { new(::GetPrivacyUpdateRequest) }
        single { new(::HandleAndroidGatewayInitializationResponse) } bind HandleGatewayInitializationResponse::class
        single { new(::HandleAndroidGatewayUniversalResponse) } bind HandleGatewayUniversalResponse::class
        single { new(::InitializeAndroidBoldSDK) } bind InitializeBoldSDK::class
        single { new(::LegacyShowUseCase) }
        single { new(::SendPrivacyUpdateRequest) }
        single { new(::TriggerAndroidInitializationCompletedRequest) } bind TriggerInitializationCompletedRequest::class
        single { new(::TriggerInitializeListener) }

        // Observers and event-request builders are singles. Each is created once and shared by
        // every dependent that resolves it.
        single { new(::DiagnosticEventObserver) }
        single { new(::EventObservers) }
        single { new(::GetAndroidTransactionData) } bind GetTransactionData::class
        single { new(::GetCommonTransactionRequest) } bind GetTransactionRequest::class
        single { new(::GetDiagnosticEventBatchRequest) }
        single { new(::GetDiagnosticEventRequest) }
        single { new(::GetOperativeEventApi) }
        single { new(::GetOperativeEventRequest) }
        // The Android event-response handler is reachable as HandleGatewayEventResponse.
        single { new(::HandleGatewayAndroidEventResponse) } bind HandleGatewayEventResponse::class
        single { new(::OperativeEventObserver) }
        single { new(::TransactionEventObserver) }
        single { new(::UniversalRequestEventSender) }

        // Open-measurement use cases, each a single bound to its interface.
        single { new(::AndroidOmFinishSession) } bind OmFinishSession::class
        single { new(::AndroidOmImpressionOccurred) } bind OmImpressionOccurred::class
        // AndroidOmStartSession is exposed under AndroidOmInteraction. A dependency declared as
        // AndroidOmInteraction receives this start-session singleton.
        single { new(::AndroidOmStartSession) } bind AndroidOmInteraction::class
        single { new(::CommonGetOmData) } bind GetOmData::class
        single { new(::CommonIsOMActivated) } bind IsOMActivated::class
        single { new(::InitializeOMAndroidSDK) } bind InitializeOMSDK::class

        // Two FlattenerRulesUseCase implementations under "dev_consent_privacy_rules" and
        // "legacy_privacy_rules". Without a qualifier, neither is found.
        single(named("dev_consent_privacy_rules")) {
            new(::DeveloperConsentFlattenerRulesUseCase)
        } bind FlattenerRulesUseCase::class
        single(named("legacy_privacy_rules")) {
            new(::LegacyUserConsentFlattenerRulesUseCase)
        } bind FlattenerRulesUseCase::class

        // BackgroundWorker and DiagnosticEventRequestWorkModifier are registered by concrete
        // class.
        single { new(::BackgroundWorker) }
        single { new(::DiagnosticEventRequestWorkModifier) }
        single { new(::CommonGatewayClient) } bind GatewayClient::class
        // This is the "sdk" exception handler that every coroutine scope factory above receives.
        // As a single, all scopes built there share this one handler instance.
        single(named("sdk")) { new(::SDKErrorHandler) } bind CoroutineExceptionHandler::class
        // The one InMemoryTokenStorage also answers TokenStorage and IServiceComponent lookups. It
        // is the same instance that asyncTokenStorage wraps near the top of the module.
        single { new(::InMemoryTokenStorage) } binds arrayOf(TokenStorage::class, IServiceComponent::class)
        // VolumeChangeContentObserver is reachable as VolumeChange.
        single { new(::VolumeChangeContentObserver) } bind VolumeChange::class

        // Initialization tasks are singles reachable by their own class and, as a secondary type,
        // by MetricTask. Koin's getAll<MetricTask>() collects every definition bound to that type,
        // including the factory further down.
        single { new(::ConfigFileFromLocalStorage) } bind MetricTask::class
        single { new(::InitializeSDK) } bind MetricTask::class
        single { new(::InitializeStateComplete) } bind MetricTask::class
        single { new(::InitializeStateConfig) } bind MetricTask::class
        // Bound to BaseTask rather than MetricTask, so a MetricTask lookup does not include it.
        single { new(::InitializeStateConfigWithLoader) } bind BaseTask::class
        single { new(::InitializeStateCreate) } bind MetricTask::class
        single { new(::InitializeStateError) } bind MetricTask::class
        single { new(::InitializeStateLoadCache) } bind MetricTask::class
        single { new(::InitializeStateLoadWeb) } bind MetricTask::class
        single { new(::InitializeStateReset) } bind MetricTask::class

        // Store monitoring and event classes are singles, registered by class except the exception
        // handler.
        single { new(::StoreMonitor) }
        single { new(::StoreWebViewEventSender) }
        // Reachable as StoreExceptionHandler.
        single { new(::GatewayStoreExceptionHandler) } bind StoreExceptionHandler::class
        single { new(::StoreEventListenerFactory) }
        single { new(::ConfigurationReader) }

        // A factory: each ad player gets a new scope instance, reachable both as
        // AdPlayerScopeBinding and as CoroutineScope.
        factory { new(::AdPlayerScope) } binds arrayOf(AdPlayerScopeBinding::class, CoroutineScope::class)
        // Factories from here on run the constructor again on every lookup. Each caller gets its
        // own WebView client, load use case and so on, and nothing those objects hold is shared
        // between callers.
        factory { new(::AndroidWebViewClient) } bind WebViewClientCompat::class
        factory { new(::AndroidGetWebViewContainerUseCase) } bind GetWebViewContainerUseCase::class
        factory { new(::AndroidLoad) } bind Load::class
        // A new CommonAwaitInitialization per request. Any waiting state it holds belongs to the
        // one dependent that received it.
        factory { new(::CommonAwaitInitialization) } bind AwaitInitialization::class
        factory { new(::CommonInitAwaitingGetHeaderBiddingToken) } bind GetAsyncHeaderBiddingToken::class
        factory { new(::HandleGatewayAndroidAdResponse) } bind HandleGatewayAdResponse::class
        // This is a factory and also the scope type for the exposed functions declared at the end
        // of the module.
        factory { new(::HandleInvocationsFromAdViewer) }
        factory { new(::LegacyLoadUseCase) }
        // A new InitializeStateNetworkError on every lookup, reachable as MetricTask and as
        // IConnectivityListener. Two separate lookups, even by the same type, return different
        // instances.
        factory { new(::InitializeStateNetworkError) } binds arrayOf(MetricTask::class, IConnectivityListener::class)

        // Singles whose bind names their own class, so the bind adds no further lookup type beyond
        // the primary one.
        single { new(::GetAdAssetLoader) } bind GetAdAssetLoader::class
        single { new(::GetWebViewCacheAssetLoader) } bind GetWebViewCacheAssetLoader::class

        // Functions the ad viewer may invoke, looked up by their qualified name
        scope<HandleInvocationsFromAdViewer> {
            // Scoped definitions exist once per scope of HandleInvocationsFromAdViewer and are
            // released when that scope closes. The qualifier string is the lookup key, so it must
            // match the requested name exactly.
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.getAdContext")) {
                new(::getAdContext)
            } bind ExposedFunction::class
            // Each exposed function is a class built with new. Its constructor parameters are
            // resolved from this scope first and then from the root definitions above.
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.DeviceInfo.getConnectionType")) {
                new(::getConnectionType)
            } bind ExposedFunction::class
            // Volume, maximum volume and screen dimensions are separate scoped objects, each found
            // under its own DeviceInfo name.
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.DeviceInfo.getDeviceVolume")) {
                new(::getDeviceVolume)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.DeviceInfo.getDeviceMaxVolume")) {
                new(::getDeviceMaxVolume)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.DeviceInfo.getScreenHeight")) {
                new(::getScreenHeight)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.DeviceInfo.getScreenWidth")) {
                new(::getScreenWidth)
            } bind ExposedFunction::class
            // openUrl and sendOperativeEvent are keyed under AdViewer names, like most entries in
            // this block.
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.openUrl")) {
                new(::openUrl)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.sendOperativeEvent")) {
                new(::sendOperativeEvent)
            } bind ExposedFunction::class
            // Seven Storage functions follow: write, read, delete, clear, getKeys, get and set.
            // Each is a distinct scoped object keyed by its Storage name.
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.Storage.write")) {
                new(::storageWrite)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.Storage.read")) {
                new(::storageRead)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.Storage.delete")) {
                new(::storageDelete)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.Storage.clear")) {
                new(::storageClear)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.Storage.getKeys")) {
                new(::storageGetKeys)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.Storage.get")) {
                new(::storageGet)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.core.api.Storage.set")) {
                new(::storageSet)
            } bind ExposedFunction::class
            // Privacy getters and setters come in three pairs: fsm, payload and allowed PII. Each
            // getter and each setter is a separate scoped object.
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.getPrivacyFsm")) {
                new(::getPrivacyFsm)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.setPrivacyFsm")) {
                new(::setPrivacyFsm)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.getPrivacyPayload")) {
                new(::getPrivacyPayload)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.setPrivacyPayload")) {
                new(::setPrivacyPayload)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.getPrivacyAllowedPii")) {
                new(::getPrivacyAllowedPii)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.setPrivacyAllowedPii")) {
                new(::setPrivacyAllowedPii)
            } bind ExposedFunction::class
            // Session token, campaign state, ad-data refresh and tracking-token functions. Each is
            // its own scoped instance.
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.getSessionToken")) {
                new(::getSessionToken)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.markCampaignStateAsShown")) {
                new(::markCampaignStateAsShown)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.refreshAdData")) {
                new(::refreshAdData)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.updateTrackingToken")) {
                new(::updateTrackingToken)
            } bind ExposedFunction::class
            // These two send requests or events on the ad viewer's behalf. Their dependencies come
            // from the root singles declared above.
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.sendPrivacyUpdateRequest")) {
                new(::sendPrivacyUpdateRequest)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.sendDiagnosticEvent")) {
                new(::sendDiagnosticEvent)
            } bind ExposedFunction::class
            // Banner impression counting, file download and cache checks are each a separate
            // scoped instance.
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.incrementBannerImpressionCount")) {
                new(::incrementBannerImpressionCount)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.download")) {
                new(::download)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.isFileCached")) {
                new(::isFileCached)
            } bind ExposedFunction::class
            // The four open-measurement functions complete the set. A name not registered in this
            // block has no definition, so a lookup for it finds nothing.
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.omidStartSession")) {
                new(::omidStartSession)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.omidFinishSession")) {
                new(::omidFinishSession)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.omidImpression")) {
                new(::omidImpression)
            } bind ExposedFunction::class
            scoped<ExposedFunction>(named("com.unity3d.services.ads.api.AdViewer.omidGetData")) {
                new(::omidGetData)
            } bind ExposedFunction::class
        }
    }
}
