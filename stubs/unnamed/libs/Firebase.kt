// Stand-ins for Firebase (Crashlytics, Installations, Datatransport, Dagger modules) and play-services types that the Firebase shards in unnamed/ name; no registry here serves Firebase.
package unnamed

import android.os.Bundle

/** crashlytics.internal.analytics.AnalyticsEventLogger. */
interface AnalyticsListener {
    fun onEvent(bundle: Bundle?)
}

/** analytics.connector.AnalyticsConnector.logEvent. */
interface AnalyticsLogger {
    fun logEvent(origin: String, name: String, params: Bundle?)
}

/** datatransport.runtime.time.Clock. */
interface Clock {
    fun getTimeMillis(): Long
}

/** javax.inject.Provider. */
interface ValueProvider {
    fun get(): Any?
}

/** A Dagger module's provided value. */
class ModuleValue

/** A Dagger module holding its value. */
object ValueModule {
    @JvmField var instance: ModuleValue? = null
}

/** A Firebase component. */
class ServiceComponent

/** com.google.firebase.components lookup: no Firebase component runtime runs here, so nothing is registered. */
object ComponentRegistry {
    @JvmStatic fun <T> lookup(type: Class<T>): T? = null
}

/** installations.time.SystemClock (shared instance); also the OM SDK state cache. */
class TokenCache(@JvmField val size: Int) {
    companion object {
        @JvmField var sharedCache: TokenCache? = null
    }
}

/** installations.local.PersistedInstallationEntry (auth token, creation time, lifetime in seconds). */
class TokenEntry(@JvmField val token: String?, @JvmField val timestamp: Long, @JvmField val lifetime: Long)

/** kotlin.jvm.functions.Function1 as R8 renamed it. */
interface ResultFunction {
    fun apply(value: Any?): Any?
}

/** analytics.connector.AnalyticsConnector (listener registration). */
interface AnalyticsSource {
    fun register(origin: String, listener: FiamAnalyticsConnectorListener): Registration

    /** AnalyticsConnector.AnalyticsConnectorHandle. */
    interface Registration
}

/** inappmessaging.internal.FiamAnalyticsConnectorListener: hands analytics events to the stream's emitter. */
class FiamAnalyticsConnectorListener(@JvmField val emitter: CreatedStream.Emitter)

/** io.reactivex.FlowableOnSubscribe (RxJava 2, as FIAM uses it). */
interface EmissionSource<T> {
    fun subscribe(emitter: CreatedStream.Emitter)
}

/** io.reactivex.Flowable.create(source, BUFFER). */
class CreatedStream<T>(@JvmField val source: EmissionSource<T>) {
    fun share(): SharedStream = SharedStream(this)

    /** io.reactivex.FlowableEmitter. */
    class Emitter
}

/** io.reactivex.flowables.ConnectableFlowable: connecting subscribes the source once. */
class SharedStream(private val upstream: CreatedStream<*>) {
    fun connect(handler: ConnectionHandler) = upstream.source.subscribe(CreatedStream.Emitter())
}

/** The connection callback of ConnectableFlowable.connect. */
class ConnectionHandler

/** io.reactivex.Flowable.bufferSize(). */
object StreamDefaults {
    @JvmField val bufferSize = 128
}

/** inappmessaging.internal.Logging. */
object Logging {
    @JvmStatic fun logd(message: String) = android.util.Log.d("FIAM.Headless", message)
}
