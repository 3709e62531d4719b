// Stand-ins for the library types that ResultCallback.java in unnamed/ implements and reaches in its library kinds: ExoPlayer (FLAC seeker, decoder output buffers), Firebase (in-app messaging rate limiter and campaign cache, Crashlytics native component and report queue, Datatransport, sessions), Material's drag handle command, AppSet, the task hosts of its kinds 24 and default; none of them is served here or they are package-private or private.
package unnamed

import android.view.View
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/** exoplayer2.extractor.BinarySearchSeeker. */
class BinarySeeker {
    /** BinarySearchSeeker.SeekTimestampConverter. */
    interface TimestampConverter {
        fun timeUsToTargetTime(timeUs: Long): Long
    }
}

/** exoplayer2.decoder.DecoderOutputBuffer. */
open class OutputBuffer {
    @JvmField var flags = 0

    /** DecoderOutputBuffer.Owner. */
    interface Owner {
        fun releaseOutputBuffer(buffer: OutputBuffer)
    }
}

/** exoplayer2.decoder.SimpleDecoderOutputBuffer. */
class DecodedBuffer : OutputBuffer() {
    @JvmField var data: java.nio.ByteBuffer? = null
}

/** exoplayer2.decoder.SimpleDecoder (its output buffer pool). */
abstract class SimpleDecoder(outputBufferCount: Int) {
    @JvmField val lock = Object()
    @JvmField val availableOutputBuffers = arrayOfNulls<DecodedBuffer>(outputBufferCount)
    /**
     * Starts at zero with empty slots. ExoPlayer's SimpleDecoder fills every slot with a new
     * output buffer and starts the count at the array length.
     */
    @JvmField var availableOutputBufferCount = 0
    @JvmField val queuedInputBuffers = java.util.ArrayDeque<Any>()
}

/** A SimpleDecoder subclass. */
abstract class DecoderImpl(outputBufferCount: Int) : SimpleDecoder(outputBufferCount)

/** exoplayer2.text.ExoplayerCuesDecoder (its output queue). */
class QueueDecoder {
    @JvmField val availableOutputBuffers = java.util.ArrayDeque<Output>()

    /** Its subtitle output buffer. */
    class Output : OutputBuffer() {
        @JvmField var data: Any? = null
    }
}

/** androidx.core.view.accessibility.AccessibilityViewCommand.perform. */
interface ViewAction {
    fun perform(view: View): Boolean
}

/** com.google.firebase.inject.Deferred. */
class DeferredValue {
    /** Deferred.DeferredHandler. */
    interface Handler {
        fun handle(provider: ComponentProvider)
    }
}

/** com.google.firebase.inject.Provider. */
interface ComponentProvider {
    fun get(): Any?
}

/** Crashlytics' CrashlyticsNativeComponent. */
interface NativeComponent

/** Crashlytics' CrashlyticsNativeComponentDeferredProxy. */
class NativeComponentProxy {
    @JvmField val component = AtomicReference<NativeComponent>()
}

/** com.google.firebase.components.OptionalProvider / Lazy (its value). */
class LazyHolder {
    @JvmField var value: Any? = null
}

/** Firebase in-app messaging's rate-limit check (io.reactivex.functions.Predicate). */
interface FilterPredicate {
    fun test(value: Any?): Boolean
}

/** io.reactivex.functions.Function. */
interface MapFunction {
    fun apply(value: Any?): Any?
}

/** com.google.firebase.sessions' event stream. */
class Session {
    /** A session event. */
    class Event
}

/** A session event listener. */
interface SessionListener {
    fun onEvent(event: Session.Event)
}

/** A session event recorder with its delegate. */
class EventRecorder(@JvmField val delegate: Any)

/** Crashlytics' report sender into Datatransport. */
class PayloadChannel {
    /** Sends an encoded report. */
    interface Sender {
        fun send(bytes: ByteArray)
    }
}

/** Ad impression tracking callback. */
interface ImpressionHandler {
    fun onImpression(view: View)
}

/** Ad view tracking. */
class ViewTracker {
    /** Told about tracked views. */
    interface Listener
}

/** com.google.android.datatransport.Transport. */
interface Transport

/** com.google.android.datatransport.Event. */
class TransportEvent<T>(payload: T, priority: Priority)

/** com.google.android.datatransport.Priority. */
enum class Priority { DEFAULT }

/** datatransport.runtime.TransportImpl. */
abstract class TransportImpl : Transport {
    abstract fun schedule(event: TransportEvent<*>, callback: SimpleCallback)
}

/** datatransport's TransportScheduleCallback. */
class SimpleCallback(kind: Int)

/** Crashlytics' CrashlyticsReportWithSessionId. */
interface SessionReport {
    fun getSessionId(): String
    fun getReportFile(): File
}

/** Crashlytics' Logger (DEFAULT) and in-app messaging's Logging.logd. */
class LogUtil(private val tag: String) {
    /**
     * Always logs here. Crashlytics' Logger writes debug text only when debug is loggable for its
     * tag.
     */
    fun debug(message: String) = android.util.Log.d(tag, message)
    fun warn(message: String, throwable: Throwable?) = android.util.Log.w(tag, message, throwable)

    companion object {
        @JvmField val DEFAULT = LogUtil("FirebaseCrashlytics")
        @JvmStatic fun logd(message: String) = android.util.Log.d("FIAM.Headless", message)
    }
}

/** io.reactivex.Completable. */
interface RxCompletable

/** io.reactivex.functions.Predicate that always passes. */
class RxFunctions {
    /** Functions' always-true predicate. */
    class AlwaysTrue

    companion object { @JvmField val ALWAYS_TRUE = AlwaysTrue() }
}

/** The rate limiter's increment action. */
class RateLimitAction(kind: Int, limiter: com.google.firebase.inappmessaging.internal.a,
                      limit: com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit)

/** io.reactivex.internal.operators.completable.CompletableOnErrorComplete-style filtered completable. */
class PredicateCompletable(source: RxCompletable, predicate: RxFunctions.AlwaysTrue, action: RateLimitAction) : RxCompletable

/** Firebase in-app messaging's CampaignCacheClient (clock, application). */
class CampaignCacheClient(@JvmField val clock: Clock, @JvmField val application: android.app.Application) {
    /** inappmessaging.internal.time.Clock. */
    interface Clock {
        fun now(): Long
    }
}

/** com.google.android.gms.appset's id holder. */
class AppSetIdHolder {
    companion object {
        @JvmStatic fun handleAppSetId(holder: AppSetIdHolder, info: com.google.android.gms.appset.AppSetIdInfo) {}
    }
}

/** exoplayer2.mediacodec.MediaCodecUtil.ScoreProvider (private in exoplayer). */
interface ScoreProvider<T> {
    fun getScore(t: T): Int
}

/** A host that runs a task (ResultCallback kind 24). */
interface ScreenHost {
    fun runTask(task: Runnable)
}

/** The task a ScreenHost runs. */
class ScreenHostTask(host: ScreenHost, kind: Int) : Runnable {
    override fun run() {}
}

/** A page host that runs a task (ResultCallback's other kinds). */
interface PageHost {
    fun runTask(task: Runnable)
}

/** The task a PageHost runs. */
class PageHostTask(host: PageHost, kind: Int) : Runnable {
    override fun run() {}
}
