// Stand-ins for the library types that the small shards in unnamed/ name: unidentified ones, kotlin.comparisons.ReverseOrderComparator (private in the stdlib), Guava's Ticker, the Unity SCAR signal collector, the Pangle and Vungle adapters' helpers, kotlinx-coroutines-android's dispatcher factory; the small unidentified types of SwitchRunnable.
package unnamed

/** Listener of KeyedValueSource. */
interface KeyListener

/** Listener of LongStore. */
interface LongStoreListener

/** Entry of RecentEntriesHolder. */
class RecentEntry

/** Base class of SealedStateBase. */
abstract class StateBase

/** Super-interface of SizedValue. */
interface BaseValue

/** Result of StringLookup. */
class LookupResult

/** kotlin.comparisons.ReverseOrderComparator. */
object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
}

/** Details of ContentItem. */
class ContentDetails

/** The wrapped source of ContextSourceWrapper. */
open class SourceWrapper(source: Any?)

/** A context as a source. */
class ContextSource(context: android.content.Context)

/** androidx.webkit.SafeBrowsingResponseCompat (its abstract actions are not implemented by the shard). */
abstract class SafeBrowsingResponseHandler

/** A list adapter's value receiver. */
class ListItemAdapter {
    /** Receives the chosen value. */
    interface ValueReceiver<T> {
        fun setValue(obj: Any?)
    }
}

/** A task posted to a looper. */
abstract class BaseTask(looper: android.os.Looper?) : Runnable

/** The holder of a task callback. */
class CallbackHolder {
    /** Receives a task's result with its payload. */
    interface Callback {
        fun onResult(result: TaskResult, payload: Payload?)
    }
}

/** The host of tasks. */
class TaskHost {
    /** Where task results are delivered. */
    class Config(@JvmField val completionLooper: android.os.Looper?)
}

/** A task's result. */
class TaskResult

/** The three sources of SourceTriple. */
class PrimarySource
class SecondarySource
class TertiarySource

/** com.unity3d.scar.adapter.common.WebViewAdsError. */
abstract class DomainError(errorType: GmaErrorType, message: String?, vararg aspects: Any?) {
    abstract fun getDomain(): String
}

/** com.unity3d.scar.adapter.common.GMAEvent. */
enum class GmaErrorType { SCAR_NOT_PRESENT, AD_NOT_LOADED_ERROR, QUERY_NOT_FOUND_ERROR }

/** com.unity3d.scar.adapter.common.scarads.ScarAdMetadata. */
class AdPlacementInfo(@JvmField val placementId: String?, @JvmField val adUnitId: String?)

/** com.google.common.base.Ticker.systemTicker(). */
class TimeSource {
    /** The system ticker. */
    class SystemTimeSource

    companion object {
        /**
         * This ticker has no read(); Guava's system ticker reads System.nanoTime().
         */
        @JvmField val SYSTEM = SystemTimeSource()
    }
}

/** com.google.ads.mediation.pangle.PangleSdkWrapper (the Pangle mediation adapter's SDK wrapper). */
class PangleSdkWrapper

/** com.unity3d.scar.adapter.common.signals.SignalsCollectorBase. */
abstract class SignalGeneratorBase {
    abstract fun generateSignal(context: android.content.Context, placementId: String, adFormat: ScarAdFormat, countDownLatch: SignalLatch, iSignalCallback: SignalCallback)
    abstract fun generateSignalWithoutPlacement(context: android.content.Context, adFormat: ScarAdFormat, countDownLatch: SignalLatch, iSignalCallback: SignalCallback)
}

/** com.unity3d.scar.adapter.common.signals.SignalsStorage. */
class SignalStore

/** com.unity3d.scar.adapter.common.scarads.UnityAdFormat. */
enum class ScarAdFormat { INTERSTITIAL, REWARDED, BANNER }

/** com.unity3d.scar.adapter.common.DispatchGroup: a count and the action run when it reaches zero. */
class SignalLatch(@JvmField var count: Int, @JvmField var onDone: Any?)

/** com.unity3d.scar.adapter.common.signals.SignalCallbackListener (its error message). */
class SignalCallback {
    @JvmField var errorMessage: String? = null
}

/** The signal result handler: keeps the error (no signal can be generated here) and counts the latch down. */
class SignalHandler(mode: Int, @JvmField val latch: SignalLatch, store: SignalStore, @JvmField val callback: SignalCallback) {
    fun onSignal(error: String?) {
        callback.errorMessage = error
        synchronized(latch) {
            if (--latch.count <= 0) (latch.onDone as? Runnable)?.run()
        }
    }
}

/** com.unity3d.scar.adapter.v2000.signals.QueryInfoCallback. */
class QueryInfoCallback(placementId: String, @JvmField val handler: SignalHandler, mode: Int) :
    com.google.android.gms.ads.query.QueryInfoGenerationCallback() {
    override fun onFailure(errorMessage: String) = handler.onSignal(errorMessage)
}

/** The object-stream provider of the Vungle SDK's file persistence. */
interface JsonStreamFactory {
    fun provideObjectInputStream(stream: java.io.InputStream): java.io.ObjectInputStream
}

/** The Vungle SDK's safe object streams (SafeObjectInputStream, here AllowlistObjectInputStream with no extra classes). */
object ObjectStreams {
    @JvmStatic fun newObjectInputStream(stream: java.io.InputStream): java.io.ObjectInputStream = AllowlistObjectInputStream(stream, emptyList())
}

/** kotlinx.coroutines.internal.MainDispatcherFactory, as the fast service loader lists it. */
interface ServiceProvider

/** kotlinx.coroutines.android.AndroidDispatcherFactory. */
class DefaultServiceProvider : ServiceProvider

/** An observer bound to a lifecycle owner. */
class LiveDataObserver(lifecycleOwner: androidx.lifecycle.LifecycleOwner)

/** A declaration that registers observers. */
interface DslModule {
    fun register(observer: LiveDataObserver)
}

/** Resolves an instance through a class's static factory method. */
class InstanceResolver {
    fun resolve(clazz: Class<*>, method: String): Any? = clazz.getMethod(method).invoke(null)
}

/** A text wrapper that does its work on an executor. */
class SpannedWrapper(@JvmField val executor: java.util.concurrent.Executor)

/** The task that a SpannedWrapper runs on its executor. */
class TaskRunnable(target: Any, kind: Int) : Runnable {
    override fun run() {}
}

/** A list binder that refreshes its rows (Holder = a row at its position). */
abstract class ViewHolderBinder {
    abstract fun refresh()

    /** A bound row. */
    class Holder(@JvmField val position: Int)
}

/** A popup that updates its position. */
abstract class PopupController {
    abstract fun update(force: Boolean)
}

/** A flag that stays active only while not blocked. */
class ToggleState {
    @JvmField var active = false
    @JvmField var blocked = false
}

/** A holder that is told whether it is active (STATE = its shared state marker). */
class ListHolder {
    fun setActive(value: Boolean) {}

    companion object {
        @JvmField val STATE = Any()
    }
}
