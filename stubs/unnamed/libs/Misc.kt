// Stand-ins for library types that the small unidentified shards in unnamed/ name (their real classes are obfuscated or not identified); kotlin.comparisons.ReverseOrderComparator (private in the stdlib).
package unnamed

/** Listener of KeyedValueSource. */
interface KeyListener

/** Listener of LongStore (obfuscated gu2). */
interface gu2

/** Entry of RecentEntriesHolder. */
class RecentEntry

/** Base class of SealedStateBase (obfuscated cg3). */
abstract class cg3

/** Super-interface of SizedValue (obfuscated fu3). */
interface fu3

/** Result of StringLookup. */
class LookupResult

/** kotlin.comparisons.ReverseOrderComparator. */
object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
}

/** Details of ContentItem. */
class ContentDetails

/** The segment list of Timeline. */
class SegmentList : ArrayList<Timeline.Segment>()

/** The wrapped source of ContextSourceWrapper. */
open class SourceWrapper(@JvmField val source: Any?)

/** A context as a source. */
class ContextSource(@JvmField val context: android.content.Context)

/** androidx.webkit.SafeBrowsingResponseCompat (its abstract actions are not implemented by the shard). */
abstract class SafeBrowsingResponseHandler

/** org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass. */
object BoundaryProxy {
    @JvmStatic fun <T> create(clazz: Class<T>, invocationHandler: java.lang.reflect.InvocationHandler?): T? =
        org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invocationHandler)
}

/** A list adapter's value receiver. */
class ListItemAdapter {
    /** Receives the chosen value. */
    interface ValueReceiver<T> {
        fun setValue(obj: Any?)
    }
}

/** com.google.gson.internal.ObjectConstructor (create = construct). */
interface ValueFactory<T> {
    fun create(): T
}

/** com.google.gson.internal.ObjectConstructor (create = construct). */
interface ObjectFactory<T> {
    fun create(): T
}

/** The list that ConstructorConstructor builds. */
class ObjectList<E> : ArrayList<E>()

/** A task posted to a looper. */
abstract class BaseTask(@JvmField val looper: android.os.Looper?) : Runnable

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
abstract class DomainError(@JvmField val errorType: GmaErrorType, @JvmField val message: String?, vararg aspects: Any?) {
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
        @JvmField val SYSTEM = SystemTimeSource()
    }
}

/** com.google.common.base.Platform (its no-op marker). */
object PlatformSupport {
    @JvmField var initMarker = 0
}
